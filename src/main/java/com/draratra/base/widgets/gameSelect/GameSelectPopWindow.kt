/*
 * A bottom popup that shows games in a five-column grid, with two tabs for game type and paged
 * load-more. The constructor builds the layout and wires tabs, load-more and item clicks, then
 * asks the LoadDataListener for page 1 of type 1. The caller must answer each loadData request by
 * passing the fetched list to setData. The page and type fields are shared by the callbacks and
 * setData. show dims the activity window, and the dismiss listener restores it.
 */
package com.draratra.base.widgets.gameSelect

import com.flyco.tablayout.listener.OnTabSelectListener

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.flyco.tablayout.SegmentTabLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.draratra.base.R
import com.draratra.base.bean.TaoAppGameListBean
import com.draratra.base.taoadapter.TaoAppGameSelectAdapter
import com.draratra.base.utils.TaoAppScreenUtil

class GameSelectPopWindow(activity: Activity, loadListener: LoadDataListener, selectListener: GameSelectListener):PopupWindow() {
    private var mActivity: Activity? = null
    private var mAdapter: TaoAppGameSelectAdapter? = null
    /**
     * Reset to 1 on a tab change and incremented on load-more; setData reads it to choose between
     * replacing and appending.
     */
    private var page = 1
    private var type = 1
    private var srlGameList: SmartRefreshLayout? = null
    
    init {
        try {
            //保存 Activity
            mActivity = activity
            val inflate = LayoutInflater.from(activity)
                .inflate(R.layout.game_select_pop_layout, null)
            //设置 布局View
            contentView = inflate
            isTouchable = true
            isFocusable = true
            //设置 点击外面时 关闭
            isOutsideTouchable = true
            isClippingEnabled = true
            //设置 布局的高 宽
            height = TaoAppScreenUtil.dp2px(activity, 500f)
            width = TaoAppScreenUtil.getScreenWidth(activity)
            //设置 入场和出场的动画效果
            animationStyle = R.style.popup_bottom_anim
            
            //设置 布局上 控件的响应事件
            
            setOnDismissListener {
                // Restores the full opacity that show lowered to 0.7; this runs on every
                // dismissal, whether by outside touch, the back icon or picking an item.
                val window = mActivity?.window
                val attributes = window?.attributes
                //变回 原正常背景色
                attributes?.alpha = 1f
                window?.attributes = attributes
            }
            
            inflate.findViewById<ImageView>(R.id.iv_back).setOnClickListener { dismiss() }
            
            val st_type = inflate.findViewById<SegmentTabLayout>(R.id.st_type)
            st_type.setTabData(arrayOf("手游","端游"))
            st_type.setOnTabSelectListener(object :OnTabSelectListener{
                override fun onTabSelect(position: Int) {
                    page = 1
                    // Tab position 0 gives type 1 and position 1 gives type 2, matching the codes
                    // documented on LoadDataListener.
                    type = position + 1
                    loadListener.loadData(page,type)
                }
    
                override fun onTabReselect(position: Int) {
                }
    
            })
            
            srlGameList = inflate.findViewById(R.id.srl_game_list)
            srlGameList?.setEnableRefresh(false)
            srlGameList?.setOnLoadMoreListener {
                // The page advances before the request, so when setData receives the result it
                // sees a page above 1 and appends.
                page += 1
                loadListener.loadData(page,type)
            }
            
            mAdapter = TaoAppGameSelectAdapter()
            mAdapter?.setOnItemClickListener { adapter, view, position ->
                val dateBean = adapter.data[position] as TaoAppGameListBean
                // The selection is reported to the listener before the popup closes.
                selectListener.selectGame(dateBean)
                dismiss()
            }

            //RecyclerView
            val rv_game_list: RecyclerView = inflate.findViewById(R.id.rv_game_list)
            rv_game_list.layoutManager = GridLayoutManager(rv_game_list.context,5)
            rv_game_list.adapter = mAdapter
            
            // The first request is for page 1, type 1, made before any tab is touched.
            loadListener.loadData(page,type)
            
        } catch (e: Exception) {
               e.printStackTrace()
        }
        
    }
    
    fun setData(list:List<TaoAppGameListBean>){
        //设置 是否可以加载更多
        if(list.isNotEmpty()&& list.size > 10) {
            srlGameList?.setEnableLoadMore(true)
        } else {
            srlGameList?.setEnableLoadMore(false)
        }
        // Ends the load-more spinner whichever branch was taken above.
        srlGameList?.finishLoadMore()
        if(page == 1) {
            // Page 1 means a first load or a tab switch, so the old list is replaced instead of
            // extended.
            mAdapter?.setNewInstance(list as MutableList<TaoAppGameListBean>)
        } else {
            mAdapter?.addData(list as MutableList<TaoAppGameListBean>)
        }
        mAdapter?.notifyDataSetChanged()
    }
    
    fun show(){
        mActivity?.let {
            val attributes = it.window.attributes
            attributes.alpha = 0.7f
            it.window.attributes = attributes
            // Anchored to the activity's decor view at the bottom edge, with no offset.
            this.showAtLocation(it.window.decorView, Gravity.BOTTOM, 0, 0)
        }
    }
    
    
}
