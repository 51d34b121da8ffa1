/*
 * Shows the user's recycle orders as a paged list with pull-to-refresh and load-more. Each gesture
 * adjusts `page` and asks the view model for that page, and the result arrives later through
 * `retryListValue`. The observer then either replaces or appends the rows. EventBus events can
 * remove a single row by id or redraw the whole list. Registration happens in `initView` and must
 * be paired with unregistering in `onDestroy`.
 */
package com.draratra.sell.taoactivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.draratra.base.bean.MyRetryBean
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.widgets.TaoAppEmptyView
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityMyRetrieveBinding
import com.draratra.sell.taoadapter.TaoAppMyRetryAdapter

import org.greenrobot.eventbus.ThreadMode

//我的回收单
class MyRetryActivity :
    TaoBaseVMBActivity<MyRetrieveViewModel, ActivityMyRetrieveBinding>(R.layout.activity_my_retrieve) {

    /**
     * The 1-based page number is shared by the request path and the observer. Refresh resets it to
     * 1 and load-more increments it, and the observer reads it to choose between replacing and
     * appending.
     */
    private var page = 1
    private var mAdapter: TaoAppMyRetryAdapter? = null
    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        mBinding.titleLayout.setTitleText("我的回收单")
        mBinding.smartRefreshLayout.setOnRefreshListener {
            refreshData()
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            loadData()
        }
        mAdapter = TaoAppMyRetryAdapter()
        val mEmptyView = TaoAppEmptyView(mContext, null)
        mEmptyView.setEmptyDesc("还没有创建回收单")
        mAdapter?.setEmptyView(mEmptyView)
        mAdapter?.addChildClickViewIds(R.id.tv_more)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as MyRetryBean
            when (view.id) {
                R.id.tv_more -> {
                    TaoAppRetryDetailActivity.launch(mContext, item.id.toString(), 0)

                }

            }
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        mBinding.recyclerView.adapter = mAdapter
        refreshData()
    }

    private fun loadData() {
        // It is incremented before the request, so the observer already sees the new page number
        // when that page's data arrives.
        page++
        requestData()

    }

    private fun refreshData() {
        page = 1
        requestData()
    }

    /**
     * Nothing is returned here. Results are delivered asynchronously to the `retryListValue`
     * observer set up in `createObserve`.
     */
    private fun requestData() {
        mViewModel.retrieveList(page)
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.retryListValue.observe(mContext) { list ->
            mAdapter?.let {
                // Page 1 means the result answers a refresh. It replaces all rows and turns
                // load-more back on, in case an earlier short page had disabled it.
                if (page == 1) {
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.setEnableLoadMore(true)
                    it.setNewInstance(list?.toMutableList())
                } else {
                    mBinding.smartRefreshLayout.finishLoadMore()
                    it.addData(list)
                }
                // A null list or one with fewer than 10 items is treated as the last page. For
                // example, 7 items on page 3 turns load-more off until the next refresh.
                if (list == null || list.size < 10) {
                    mBinding.smartRefreshLayout.setEnableLoadMore(false)
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(bean: TaoAppEventBean) {
        if (bean.type == "delete_retrieve_goods") {
            // The event data is cast to String and compared with each item's id converted to text.
            val id = bean.data as String
            var i = 0
            mAdapter?.let {
                for (item in it.data) {
                    if (item.id.toString() == id) {
                        // `i` tracks the adapter position, so the removal and the notification use
                        // the same index. The break stops after the first match.
                        it.data.removeAt(i)
                        it.notifyItemRemoved(i)
                        break
                    }
                    i++
                }
            }

        } else if (bean.type == "retry_group_msg_read") {
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        // This unregister matches the register in `initView`, so the bus stops delivering events
        // to this activity once it is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    companion object {

        fun launch(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    MyRetryActivity::class.java
                )
            )
        }
    }
}
