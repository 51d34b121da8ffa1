/*
 * Shows a drop-down panel with two three-column grids, regions on top and the servers of the
 * chosen region below, and reports the chosen pair to a GameServerSelectListener. showPop loads
 * the list and the starting ids and may run before onCreate, while the adapters and views are
 * still null. onCreate then builds both adapters from the stored ids. Taps in either grid toggle a
 * choice, and each handler updates the ids and the reported beans together so they stay in step.
 * Confirm reports and closes the panel; reset clears the choice, reports it and leaves the panel
 * open.
 */
package com.draratra.base.widgets

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.draratra.base.R
import com.draratra.base.bean.TaoAppGameServerBean
import com.draratra.base.bean.TaoAppSortBean
import com.draratra.base.listener.GameServerSelectListener
import com.draratra.base.taoadapter.TaoAttributeRegionAdapter
import com.draratra.base.taoadapter.TaoAttributeServerAdapter
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppScreenUtil

class TaoAppGameServerNewPop(context: Context): PartShadowPopupView(context) {
    private var mAdapter: TaoAttributeRegionAdapter? = null
    private var mServerAdapter: TaoAttributeServerAdapter? = null
    /**
     * Reported region; id 0 with no name stands for no region chosen.
     */
    private var selectRegion: TaoAppSortBean = TaoAppSortBean(0)
    private var selectRegionId: Int = 0
    private var selectServerId: Int = 0
    private var gameServerList : MutableList<TaoAppGameServerBean> = mutableListOf()
    private var mOnSelectListener: GameServerSelectListener? = null
    /**
     * Reported server, null while no server is chosen; every handler changes it together with
     * selectServerId.
     */
    private var serverSortBean: TaoAppSortBean? = null
    private var tvServer : TextView? = null
    private var rvServer : RecyclerView? = null

    override fun onCreate() {
        super.onCreate()
        val rvRegion = findViewById<RecyclerView>(R.id.rv_region)
        rvServer = findViewById(R.id.rv_server)
        tvServer = findViewById(R.id.tv_server)
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        val tvReset = findViewById<TextView>(R.id.tv_reset)


        val mAdapter = TaoAttributeRegionAdapter(R.layout.item_filter_dialog_text)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as TaoAppGameServerBean
            // Tapping the region that is already checked deselects it, which also clears the
            // server and hides the server grid.
            if (selectRegionId == bean.id) {
                selectRegion = TaoAppSortBean(0)
                selectRegionId = 0
                serverSortBean = null
                selectServerId = 0
                mAdapter.setCheckedId(0)
                tvServer?.visibility = View.GONE
                rvServer?.visibility = View.GONE
            } else {
                selectRegionId = bean.id
                selectRegion = TaoAppSortBean(bean.id, bean.name)
                // Any region change drops the previous server choice, since that server belonged
                // to the old region.
                serverSortBean = null
                if (bean.server.isNullOrEmpty()) {
                    // 如果没有服务器，不显示服务器列表
                    tvServer?.visibility = View.GONE
                    rvServer?.visibility = View.GONE
                } else {
                    tvServer?.visibility = View.VISIBLE
                    rvServer?.visibility = View.VISIBLE
                    // Loads the new region's servers with none checked, e.g. switching from region
                    // 2 to region 3 shows region 3's list and sets selectServerId to 0.
                    mServerAdapter?.apply {
                        setNewInstance(bean.server)
                        selectServerId = 0
                        setCheckedId(0)
                    }
                }
                mAdapter.setCheckedId(selectRegionId)
            }

        }
        mAdapter.setNewInstance(gameServerList)
        mAdapter.setCheckedId(selectRegionId)

        this.mAdapter = mAdapter


        val mServerAdapter = TaoAttributeServerAdapter(R.layout.item_filter_dialog_text)
        mServerAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as TaoAppGameServerBean.Server
            // Same toggle as for regions: a second tap on the checked server unselects it and
            // reports null for the server.
            if (selectServerId == bean.id) {
                serverSortBean = null
                selectServerId = 0
            } else {
                serverSortBean = TaoAppSortBean(bean.id, bean.name)
                selectServerId = bean.id
            }
            mServerAdapter.setCheckedId(selectServerId)
            // Rebinds all items so the check mark follows the new selectServerId.
            mServerAdapter.notifyDataSetChanged()
        }


        // Restores the server grid for a region that showPop chose before the views existed.
        for (i in gameServerList.indices) {
            if (gameServerList[i].id == selectRegionId) {
                mServerAdapter.setNewInstance(gameServerList[i].server)
                mServerAdapter.setCheckedId(selectServerId)
            }
        }
        this.mServerAdapter = mServerAdapter
        // Both grids share one decoration built for 10dp gaps across three columns.
        val margin = TaoAppScreenUtil.dp2px(context,10f)
        val spanCount = 3
        val decoration = TaoAppMyItemDecoration(margin, spanCount)

        rvRegion.layoutManager = GridLayoutManager(rvRegion.context, spanCount)
        rvRegion.adapter = this.mAdapter
        // A decoration is added only when the list has none yet, so the spacing is never doubled;
        // the one fetched here is not used.
        if (rvRegion.itemDecorationCount > 0) {
            rvRegion.getItemDecorationAt(0)
        } else {
            rvRegion.addItemDecoration(decoration)
        }

        rvServer?.also { rv ->
            rv.layoutManager = GridLayoutManager(rv.context, spanCount)
            rv.adapter = this.mServerAdapter

            if (rv.itemDecorationCount > 0){
                rv.getItemDecorationAt(0)
            } else {
                rv.addItemDecoration(decoration)
            }
        }




        tvConfirm.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(view: View?) {
                // Without a listener the choice is dropped, but the panel still closes.
                val gameSeverSelect = mOnSelectListener
                gameSeverSelect?.gameSeverSelect(selectRegion, serverSortBean)
                dismiss()
            }
        })
        tvReset.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(view: View?) {
                // 清空选择项
                selectRegion = TaoAppSortBean(0)
                serverSortBean = null
                selectRegionId = 0
                selectServerId = 0
                
                // Only the region grid is refreshed here; the server grid keeps its old items but
                // is hidden below.
                mAdapter?.apply {
                    setNewInstance(gameServerList)
                    setCheckedId(selectRegionId)
                }
                
                // 隐藏服务器列表
                tvServer?.visibility = View.GONE
                rvServer?.visibility = View.GONE
                
                // 触发回调以更新筛选结果
                mOnSelectListener?.gameSeverSelect(selectRegion, serverSortBean)
            }
        })

    }

    /**
     * 设置可选游戏大区完整数据
     */
    fun showPop(regionId: Int, serverId: Int, list: MutableList<TaoAppGameServerBean>): TaoAppGameServerNewPop {
        // Copies the entries into the list that onCreate and the tap handlers read, so later adds
        // or removals on the caller's list do not reach the panel.
        gameServerList.clear()
        gameServerList.addAll(list)


        selectRegionId = regionId
        // Takes the name from the matching entry; with no match, e.g. regionId 7 absent from the
        // list, only the id is kept as TaoAppSortBean(7).
        selectRegion = gameServerList.firstOrNull { it.id == regionId }?.let { TaoAppSortBean(it.id, it.name) } ?: TaoAppSortBean(regionId)
        // The adapters are null before onCreate, so these calls are skipped and onCreate applies
        // the same ids later.
        mAdapter?.apply {
            setNewInstance(gameServerList)
            setCheckedId(regionId)
        }

        selectServerId = serverId
        if (regionId == 0) {
            // regionId = 0 时，隐藏服务器列表
            tvServer?.visibility = View.GONE
            rvServer?.visibility = View.GONE
            serverSortBean = null
        } else {
            run {
                for (i in gameServerList.indices) {
                    if (gameServerList[i].id == regionId) {
                        // 如果选中的 region 没有服务器，隐藏服务器列表
                        if (gameServerList[i].server.isNullOrEmpty()) {
                            tvServer?.visibility = View.GONE
                            rvServer?.visibility = View.GONE
                            serverSortBean = null
                        } else {
                            tvServer?.visibility = View.VISIBLE
                            rvServer?.visibility = View.VISIBLE
                            // 找到选用的服务器名
                            val selectServerName = gameServerList[i].server?.filter { server: TaoAppGameServerBean.Server -> server.id == selectServerId }
                            // serverSortBean is set only when serverId matches one of this
                            // region's servers; otherwise it is left as it was.
                            if (!selectServerName.isNullOrEmpty()) {
                                serverSortBean = TaoAppSortBean(selectServerId, selectServerName[0].name)
                            }
                        }
                        // setNewInstance 就是setData
                        mServerAdapter?.setNewInstance(gameServerList[i].server)
                        mServerAdapter?.setCheckedId(selectServerId)
                    }
                }
            }
        }

        // Returns the popup so with() can be chained in the same expression.
        return this
    }


    /**
     * 点击事件回调
     */
    fun with(onSelectListener: GameServerSelectListener): TaoAppGameServerNewPop {
        // Only one listener is kept; a later call replaces it.
        this.mOnSelectListener = onSelectListener
        return this
    }

    /**
     * XPopup inflates this layout, which must contain every id looked up in onCreate.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.game_server_pop_layout2
    }

}
