/*
 * Shows a PopupWindow anchored under a view, with a region list and a server list, and reports a
 * region and server pick to the listener given to the constructor. The constructor builds both
 * lists once. show then loads the data, adds the id-0 entries and opens the window. Picking the
 * id-0 region or any server reports and closes the window, while picking another region only
 * refills the server list.
 */
package com.draratra.base.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draratra.base.R
import com.draratra.base.bean.TaoAppGameServerBean
import com.draratra.base.bean.TaoAppSortBean
import com.draratra.base.listener.GameServerSelectListener
import com.draratra.base.taoadapter.TaoAppGameRegionAdapter
import com.draratra.base.taoadapter.TaoAppGameServerAdapter
import com.draratra.base.utils.TaoAppScreenUtil

class TaoAppGameServerPopWindow(context: Context, onSelectListener: GameServerSelectListener): PopupWindow() {
    private var mAdapter: TaoAppGameRegionAdapter? = null
    private var mServerAdapter: TaoAppGameServerAdapter? = null
    private var selectRegion: TaoAppSortBean? = null
    private var selectRegionId: Int = 0
    private var selectServerId: Int = 0
    private var gameServerList : MutableList<TaoAppGameServerBean> = mutableListOf()
    init {
        // If any setup step throws, the error is only printed and the remaining setup is skipped.
        try {
            val mView = LayoutInflater.from(context).inflate(R.layout.game_server_pop_layout, null)
            setContentView(mView)
            isTouchable = true
            isOutsideTouchable = true
            isClippingEnabled = false
            // Fixed at 200dp tall and as wide as the screen allows.
            height = TaoAppScreenUtil.dp2px(context,200f)
            width = WindowManager.LayoutParams.MATCH_PARENT
            
            val rvRegion = mView.findViewById<RecyclerView>(R.id.rv_region)
            val rvServer = mView.findViewById<RecyclerView>(R.id.rv_server)

            val mAdapter = TaoAppGameRegionAdapter()
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val bean = adapter.data[position] as TaoAppGameServerBean
                selectRegionId = bean.id
                // Id 0 is the entry show inserts at the top; it is reported with no server and
                // closes the window at once.
                if (bean.id == 0){
                    // 全部大区
                    onSelectListener.gameSeverSelect(TaoAppSortBean(bean.id, bean.name), null)
                    dismiss()
                } else {
                    selectRegion = TaoAppSortBean(bean.id, bean.name)
                    mServerAdapter?.apply {
                        setNewInstance(bean.server)
                        // show gives every empty server list an entry with id 0, so get(0) finds
                        // one. A null list leaves the id at 0.
                        selectServerId = bean.server?.get(0)?.id ?: 0
                        setCheckedId(selectServerId)
                    }
                }
                // Checks the tapped region; for any region but id 0 the window stays open for a
                // server pick.
                mAdapter.setCheckedId(selectRegionId)
            }
            this.mAdapter = mAdapter
        
            val mServerAdapter = TaoAppGameServerAdapter()
            mServerAdapter.setOnItemClickListener { adapter, view, position ->
                val bean = adapter.data[position] as TaoAppGameServerBean.Server
                // Reports only once a region is selected, either by show or by a region tap.
                // Otherwise the tap just closes the window.
                selectRegion?.let { onSelectListener.gameSeverSelect(it, TaoAppSortBean(bean.id, bean.name)) }
                dismiss()
            }
            this.mServerAdapter = mServerAdapter
            // Both lists are single vertical columns.
            rvRegion.layoutManager = LinearLayoutManager(context)
            rvRegion.adapter = this.mAdapter
            rvServer.layoutManager = LinearLayoutManager(context)
            rvServer.adapter = this.mServerAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置可选游戏大区完整数据
     */
     fun show(view: View, regionId: Int, serverId: Int, list: MutableList<TaoAppGameServerBean>){
         // Replaces the data from any earlier call.
         gameServerList.clear()
         gameServerList.addAll(list)
         for (i in gameServerList.indices){
             // Only an empty, non-null server list gets the id-0 placeholder; a null list stays
             // null because of the safe call.
             if (gameServerList[i].server.isNullOrEmpty()){
                 gameServerList[i].server?.add(TaoAppGameServerBean.Server(0,"全部服务器"))
             }
         }
         // Added after the loop, so this top entry's empty server list gets no placeholder.
         gameServerList.add(0, TaoAppGameServerBean(0,"全部大区", mutableListOf()))

        mAdapter?.apply {
            setNewInstance(gameServerList)
            setCheckedId(regionId)
        }


        // selectRegion is set only when regionId is in the list, otherwise it keeps its earlier
        // value; regionId 0 matches the inserted top entry and empties the server list.
        selectServerId = serverId
        mServerAdapter?.apply {
            for (i in gameServerList.indices){
                if (gameServerList[i].id == regionId){
                    selectRegion = TaoAppSortBean(gameServerList[i].id, gameServerList[i].name)
                    setNewInstance(gameServerList[i].server)
                    setCheckedId(selectServerId)
                }
            }
        }
        // Opens below the anchor view, aligned to its left edge.
        showAsDropDown(view)
     }

}
