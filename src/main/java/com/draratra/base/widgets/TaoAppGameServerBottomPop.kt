/*
 * Shows a bottom sheet where the user picks a region and then one of that region's servers, both
 * in three-column grids. showPop stores the list and the preselected ids in fields. If the popup's
 * onCreate has not run yet, the adapter calls are skipped and onCreate later builds both grids
 * from those same fields; otherwise the adapters are refreshed directly. Item clicks toggle
 * selectRegionId and selectServerId, where 0 means nothing is selected, and the confirm button
 * passes the chosen region and server beans to the listener set through with.
 */
package com.draratra.base.widgets

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.draratra.base.R
import com.draratra.base.bean.TaoAppGameServerBean
import com.draratra.base.bean.TaoAppSortBean
import com.draratra.base.listener.GameServerSelectListener
import com.draratra.base.taoadapter.TaoAttributeRegionAdapter
import com.draratra.base.taoadapter.TaoAttributeServerAdapter
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.base.utils.ToastUtil

/**
 * 游戏服务器选择弹窗
 *
 */
class TaoAppGameServerBottomPop(context: Context) : BottomPopupView(context) {

    private var mAdapter: TaoAttributeRegionAdapter? = null
    private var mServerAdapter: TaoAttributeServerAdapter? = null
    private var selectRegion: TaoAppSortBean = TaoAppSortBean(0)
    /**
     * 0 means no region is selected, and confirm refuses that value.
     */
    private var selectRegionId: Int = 0
    private var selectServerId: Int = 0
    /**
     * This stays null while no server is chosen, and it is also what the listener receives for a
     * region without servers.
     */
    private var serverSortBean: TaoAppSortBean? = null
    private var mOnSelectListener: GameServerSelectListener? = null

    private var gameServerList: MutableList<TaoAppGameServerBean> = mutableListOf()

    private var rvServer: RecyclerView? = null
    private var tvServer: TextView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.game_server_pop_layout
    }

    override fun onCreate() {
        super.onCreate()

        val rvRegion = findViewById<RecyclerView>(R.id.rv_region)
        rvServer = findViewById(R.id.rv_server)
        tvServer = findViewById(R.id.tv_server)
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)

        /* 区服 */
        mAdapter = TaoAttributeRegionAdapter(R.layout.item_filter_dialog_text2).apply {
            // 设置条目点击事件
            setOnItemClickListener { adapter, _, position ->
                val entity = adapter.data[position] as TaoAppGameServerBean
                // Tapping the region that is already selected clears it and hides the server grid,
                // so a second tap works as a toggle.
                if (selectRegionId == entity.id) {
                    selectRegion = TaoAppSortBean(0)
                    selectRegionId = 0
                    setCheckedId(0)
                    tvServer?.visibility = View.GONE
                    rvServer?.visibility = View.GONE
                } else {
                    selectRegionId = entity.id
                    selectRegion = TaoAppSortBean(entity.id, entity.name)

                    // Switching regions drops the previous server choice. When the new region has
                    // servers, they are loaded and the server id is reset to 0, so the user must
                    // pick a server again.
                    serverSortBean = null
                    if (entity.server.isNullOrEmpty()) {
                        tvServer?.visibility = View.GONE
                        rvServer?.visibility = View.GONE
                    } else {
                        tvServer?.visibility = View.VISIBLE
                        rvServer?.visibility = View.VISIBLE
                        mServerAdapter?.let { serverAdapter ->
                            serverAdapter.setNewInstance(entity.server)
                            selectServerId = 0
                            serverAdapter.setCheckedId(0)
                        }
                    }
                    setCheckedId(selectRegionId)
                }
            }
            // 设置新数据
            setNewInstance(gameServerList)
            setCheckedId(selectRegionId)
        }

        /* 服务器 */
        mServerAdapter = TaoAttributeServerAdapter(R.layout.item_filter_dialog_text2).apply {
            // 设置条目点击事件
            setOnItemClickListener { adapter, _, position ->
                val entity = adapter.data[position] as TaoAppGameServerBean.Server
                // Servers follow the same toggle rule: a second tap on the selected one clears it.
                if (selectServerId == entity.id) {
                    serverSortBean = null
                    selectServerId = 0
                } else {
                    serverSortBean = TaoAppSortBean(entity.id, entity.name)
                    selectServerId = entity.id
                }
                mServerAdapter?.setCheckedId(selectServerId)
                mServerAdapter?.notifyDataSetChanged()
            }
            // 设置新数据
            for (pos in gameServerList.indices) {
                if (gameServerList[pos].id == selectRegionId) {
                    val hasServer = !gameServerList[pos].server.isNullOrEmpty()
                    tvServer?.visibility = if (hasServer) View.VISIBLE else View.GONE
                    rvServer?.visibility = if (hasServer) View.VISIBLE else View.GONE
                    setNewInstance(gameServerList[pos].server)
                    setCheckedId(selectServerId)
                }
            }

        }

        // 设置距离
        val spaceDecoration = TaoAppMyItemDecoration(TaoAppScreenUtil.dp2px(context, 10f), 3)
        rvRegion.layoutManager = GridLayoutManager(rvRegion.context, 3)
        rvRegion.adapter = mAdapter
        if (rvRegion.itemDecorationCount == 0) rvRegion.addItemDecoration(spaceDecoration)

        rvServer?.let { server ->
            server.layoutManager = GridLayoutManager(server.context, 3)
            server.adapter = mServerAdapter
            if (server.itemDecorationCount == 0) server.addItemDecoration(spaceDecoration)
        }


        /* 确定 */
        tvConfirm.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                if (selectRegionId == 0) {
                    ToastUtil.showTips("请选择区服")
                    return
                }
                // A server is required only while the server grid is visible, so a region without
                // servers can be confirmed with a null server bean.
                if (rvServer!!.visibility == View.VISIBLE && selectServerId == 0) {
                    ToastUtil.showTips("请选择服务器")
                    return
                }
                mOnSelectListener?.gameSeverSelect(selectRegion, serverSortBean)
                dismiss()
            }
        })


    }

    fun showPop(
        regionId: Int,
        serverId: Int,
        list: List<TaoAppGameServerBean>,
    ): TaoAppGameServerBottomPop {
        // The list is refilled in place; the field is never reassigned, so onCreate reads this
        // same list.
        gameServerList.clear()
        gameServerList.addAll(list)

        selectRegionId = regionId
        mAdapter?.setNewInstance(gameServerList)
        mAdapter?.setCheckedId(selectRegionId)

        selectServerId = serverId
        // Region 0 clears the region and server beans and hides the server grid, though serverId
        // is still stored.
        if (regionId == 0) {
            selectRegion = TaoAppSortBean(0)
            tvServer?.visibility = View.GONE
            rvServer?.visibility = View.GONE
            serverSortBean = null
        } else {
            run {
                for (i in 0 until gameServerList.size) {
                    if (gameServerList[i].id == regionId) {
                        selectRegion = TaoAppSortBean(regionId, gameServerList[i].name)
                        if (gameServerList[i].server.isNullOrEmpty()) {
                            tvServer?.visibility = View.GONE
                            rvServer?.visibility = View.GONE
                            serverSortBean = null
                        } else {
                            tvServer?.visibility = View.VISIBLE
                            rvServer?.visibility = View.VISIBLE

                            // This looks up the name of the preselected server. For example,
                            // region 5 with servers 12 and 13 and serverId 12 gives serverSortBean
                            // (12, name of server 12). If no id matches, serverSortBean keeps its
                            // previous value.
                            val serverT: MutableList<TaoAppGameServerBean.Server>? =
                                gameServerList[i].server?.filter {
                                    it.id == selectServerId
                                } as? MutableList<TaoAppGameServerBean.Server>
                            if (serverT != null && serverT.isNotEmpty()) {
                                serverSortBean = TaoAppSortBean(selectServerId, serverT[0].name)
                            }
                        }
                        // This runs only for the matching region, after the visibility is set, so
                        // the server adapter gets that region's servers and serverId as the
                        // checked id.
                        mServerAdapter?.setNewInstance(gameServerList[i].server)
                        mServerAdapter?.setCheckedId(selectServerId)
                    }
                }
            }
        }
        return this
    }

    /**
     * 选择监听器
     *
     * @param onSelectListener
     */
    fun with(onSelectListener: GameServerSelectListener): TaoAppGameServerBottomPop {
        mOnSelectListener = onSelectListener
        return this
    }

}
