/*
 * A drop-down popup that lists games in a four-column grid, with mobile and PC tabs and paged
 * loading. Nothing is fetched here: the popup asks LoadDataListener for a page and type, and the
 * caller answers by calling setData. setData replaces the list on page 1 and appends otherwise.
 * page and type are shared between the tab clicks, the load-more handler and setData, so each
 * setData must answer the request made last. with() must be called before the popup is created,
 * since onCreate issues the first load.
 */
package com.draratra.base.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.draratra.base.R
import com.draratra.base.bean.TaoAppGameListBean
import com.draratra.base.taoadapter.TaoAppGameSelectAdapter

class GameSelectPop(context: Context) : PartShadowPopupView(context) {


    private var mSelectListener: GameSelectListener?=null
    private var mLoadListener: LoadDataListener?=null
    /**
     * Page number of the latest request, starting at 1; setData uses it to choose between
     * replacing and appending.
     */
    private var page =1
    /**
     * 1 for the mobile tab and 2 for the PC tab, sent with every load request.
     */
    private var type =1
    private var srlGameList: SmartRefreshLayout?=null
    private var mAdapter: TaoAppGameSelectAdapter?=null

    override fun getImplLayoutId(): Int {
        return R.layout.game_select_layout
    }

    override fun onCreate() {
        super.onCreate()
        val ll_mobile_game = findViewById<ConstraintLayout>(R.id.ll_mobile_game)
        val ll_pc_game = findViewById<ConstraintLayout>(R.id.ll_pc_game)
        val tv_mobile_title = findViewById<TextView>(R.id.tv_mobile_title)
        val view_mobile_line = findViewById<View>(R.id.view_mobile_line)
        val tv_pc_title = findViewById<TextView>(R.id.tv_pc_title)
        val view_pc_line = findViewById<View>(R.id.view_pc_line)
        val rv_game_list = findViewById<RecyclerView>(R.id.rv_game_list)
        ll_mobile_game.setOnClickListener {
            tv_mobile_title.textSize = 18F
            view_mobile_line.visibility = View.VISIBLE
            tv_pc_title.textSize = 14F
            view_pc_line.visibility = View.GONE
            // Switching tab resets to page 1, so the next setData replaces the previous tab's
            // items.
            page = 1
            type = 1
            mLoadListener?.loadData(page,type)
        }
        ll_pc_game.setOnClickListener {
            tv_mobile_title.textSize = 14F
            view_mobile_line.visibility = View.GONE
            tv_pc_title.textSize = 18F
            view_pc_line.visibility = View.VISIBLE
            page = 1
            type = 2
            mLoadListener?.loadData(page,type)
        }
        srlGameList = findViewById(R.id.srl_game_list)
        srlGameList?.run {
            // Pull-to-refresh is off, so the only paging gesture is load-more.
            setEnableRefresh(false)
            // load the next page when scrolled to the end
            setOnLoadMoreListener {
                // page is advanced before the request, so the answering setData appends instead of
                // replacing.
                page++
                mLoadListener?.loadData(page,type)
            }
        }


        mAdapter = TaoAppGameSelectAdapter()
        // The tapped item is handed to the selection listener and the popup closes.
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val itemData = adapter.data[position] as TaoAppGameListBean
            mSelectListener?.selectGame(itemData)
            dismiss()
        }
        rv_game_list.layoutManager=GridLayoutManager(rv_game_list.context,4)
        rv_game_list.adapter=mAdapter

        mLoadListener?.loadData(page,type)
    }

    fun setData(list: MutableList<TaoAppGameListBean>) {
        // Load-more stays enabled only when a response holds more than 10 items. For example, 10
        // items disables it and 11 keeps it on.
        if(list.isEmpty()||list.size<=10){
            srlGameList?.setEnableLoadMore(false)
        }else{
            srlGameList?.setEnableLoadMore(true)
        }
        // Ends the load-more indicator whether or not more pages follow.
        srlGameList?.finishLoadMore()
        if(page == 1){
            mAdapter?.setNewInstance(list)
        }else{
            mAdapter?.addData(list)
        }
    }

    fun with(loadListener: LoadDataListener,selectListener:GameSelectListener):GameSelectPop{
        mLoadListener = loadListener
        mSelectListener = selectListener
        return this
    }

}
