/*
 * Shows a bottom popup listing goods from two tabs, browse records and my collect, and turns a
 * tapped item into a goods card that it passes to a callback. Tapping a tab or pulling to refresh
 * resets that tab's page to 1 and asks the view model for data. Load-more raises the page instead.
 * Observers on the view model's two LiveData lists replace the adapter contents on page 1 and
 * append them on later pages. with() must supply the view model and callback before the popup is
 * created, because requests are skipped while mViewModel is null.
 */
package com.draratra.message.widgets

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.draratra.base.bean.GoodsInfoCardBean
import com.draratra.base.bean.ReducePriceBuy
import com.draratra.base.taoadapter.TaoAppConsultGoodsAdapter
import com.draratra.base.widgets.TaoAppEmptyView
import com.draratra.message.R
import com.draratra.message.taoactivity.TaoAppPeerChatActivity
import com.draratra.message.taoactivity.TaoAppPeerChatViewModel

class ConsultGoodsBottomPop(context: Context) : BottomPopupView(context) {
    private var mViewModel: TaoAppPeerChatViewModel? = null
    private var commonClickCallback: GoodsSendCallback? = null
    /**
     * 1 selects the browse tab and 2 selects the collect tab. Refresh and load-more use it to pick
     * a loader, and the default of 1 matches the initial browse load.
     */
    private var type: Int = 1
    private val mAdapter by lazy { TaoAppConsultGoodsAdapter() }
    /**
     * Each tab keeps its own 1-based page. The observers compare it with 1 to decide between
     * replacing and appending.
     */
    private var pageCollect = 1
    private var pageBrowse = 1

    override fun getImplLayoutId() = R.layout.consult_goods_bottom_pop_layout

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        val tvBrowseRecord = findViewById<TextView>(R.id.tv_browse_record)
        val tvMyCollect = findViewById<TextView>(R.id.tv_my_collect)
        val refresh = findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        tvBrowseRecord.setOnClickListener {
            type = 1
            tvBrowseRecord.setTextColor(resources.getColor(R.color.main_color))
            tvMyCollect.setTextColor(resources.getColor(R.color.color_444))
            // An observer may have turned load-more off after a short page, so switching tabs
            // turns it back on.
            refresh.setEnableLoadMore(true)
            refreshBrowseData()
        }
        tvMyCollect.setOnClickListener {
            type = 2
            tvBrowseRecord.setTextColor(resources.getColor(R.color.color_444))
            tvMyCollect.setTextColor(resources.getColor(R.color.main_color))
            refresh.setEnableLoadMore(true)
            refreshCollectData()
        }
        refresh.setOnRefreshListener {
            refresh.setEnableLoadMore(true)
            if (type == 1) {
                refreshBrowseData()
            } else {
                refreshCollectData()
            }
        }
        // This advances only the active tab's page. The other tab's page counter stays as it was.
        refresh.setOnLoadMoreListener { if (type == 1) {
            loadBrowseData()
        } else {
            loadCollectData()
        } }
        val recyclerView: RecyclerView = findViewById<RecyclerView>(R.id.recyclerView).apply {
            val emptyView = TaoAppEmptyView(context, null)
            layoutManager = LinearLayoutManager(context)
            mAdapter.apply {
                setEmptyView(emptyView)
            }.also {
                adapter = it
            }
        }
        mAdapter.addChildClickViewIds(R.id.tv_send)
        // The popup closes first. Then the tapped item is cast to ReducePriceBuy to build the
        // card.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            dismiss()
            val data = adapter.getItem(position) as ReducePriceBuy
            when(view.id) {
                R.id.tv_send -> {
                    // goods_sn is "MGH" followed by the id, so an id of 25 gives "MGH25".
                    val bean = GoodsInfoCardBean(avatar = data.img, goods_id = data.id, goods_sn = "MGH${data.id}", price = data.price, showTitle = data.goods_desc_simple)
                    commonClickCallback?.onSendClick(bean)
                }
            }
        }
        refreshBrowseData()
        (context as TaoAppPeerChatActivity).apply activity@{
            mViewModel?.apply {
                collectListValue.observe(this@activity) { list ->
                    mAdapter.apply {
                        // On page 1 the list replaces the adapter data and ends the refresh. On
                        // later pages it is appended and ends the load-more.
                        if (pageCollect == 1) {
                            refresh.finishRefresh()
                            setNewInstance(list)
                        } else {
                            refresh.finishLoadMore()
                            addData(list)
                        }
                        // A page with fewer than 10 items is treated as the last one. For example,
                        // 7 items disables load-more, while exactly 10 keeps it enabled.
                        if (list.isNullOrEmpty() || list.size < 10) refresh.setEnableLoadMore(false)
                    }
                }
                browseListValue.observe(this@activity) { list ->
                    mAdapter.apply {
                        if (pageBrowse == 1) {
                            refresh.finishRefresh()
                            setNewInstance(list)
                        } else {
                            refresh.finishLoadMore()
                            addData(list)
                        }
                        if (list.isNullOrEmpty() || list.size < 10) refresh.setEnableLoadMore(false)
                    }
                }
            }
        }
    }

    /**
     * Resetting the page to 1 makes the observer replace the list rather than append to it.
     */
    private fun refreshBrowseData() {
        pageBrowse = 1
        requestBrowseData()
    }
    private fun refreshCollectData() {
        pageCollect = 1
        requestCollectData()
    }

    /**
     * The page is raised before the request, so the response is appended as page 2, 3, and so on.
     */
    private fun loadBrowseData() {
        pageBrowse += 1
        requestBrowseData()
    }
    private fun loadCollectData() {
        pageCollect += 1
        requestCollectData()
    }

    /**
     * This does nothing until with() has set the view model.
     */
    private fun requestBrowseData() {
        mViewModel?.userBrowseList(pageBrowse)
    }
    private fun requestCollectData() {
        mViewModel?.getCollectList(pageCollect)
    }

    /**
     * Call this before the popup is shown. It returns the popup itself so it can be chained into
     * XPopup's asCustom.
     */
    fun with(mViewModel: TaoAppPeerChatViewModel, commonClickCallback: GoodsSendCallback): ConsultGoodsBottomPop {
        this.commonClickCallback = commonClickCallback
        this.mViewModel = mViewModel
        return this
    }
}
