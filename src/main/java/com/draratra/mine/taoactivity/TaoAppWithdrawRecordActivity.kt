/*
 * Shows a paged list of withdraw records with pull-to-refresh and load-more. Refresh sets page to
 * 1 and load-more increments it, then both ask the view model's withdrawList for that page. The
 * observed LiveData result is then placed by the shared page value: page 1 replaces the list and
 * ends refresh, while later pages are appended and end load-more. Errors stop both indicators.
 */
package com.draratra.mine.taoactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.widgets.TaoAppEmptyView
import com.draratra.mine.R
import com.draratra.mine.databinding.ActivityWithdrawRecordBinding

/**
 * 提现记录
 */
class TaoAppWithdrawRecordActivity : TaoBaseVMBActivity<TaoAppWithdrawRecordViewModel, ActivityWithdrawRecordBinding>(R.layout.activity_withdraw_record) {

    /**
     * Page number starting at 1, set before each request and read again when its result arrives.
     */
    private var page: Int = 1
    private val mAdapter: TaoAppWithdrawAdapter by lazy { TaoAppWithdrawAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("提现记录")
        mBinding.srlWithdraw.apply {
            setOnRefreshListener {
                // Load-more is turned back on because an earlier short page may have switched it
                // off.
                setEnableLoadMore(true)
                refreshData()
            }
            setOnLoadMoreListener {
                loadData()
            }
        }

        mBinding.rvWithdraw.apply {
            val linearLayoutManager = LinearLayoutManager(this@TaoAppWithdrawRecordActivity)

            layoutManager = linearLayoutManager
            val defaultEmptyView = TaoAppEmptyView(this@TaoAppWithdrawRecordActivity, null)
            mAdapter.setEmptyView(defaultEmptyView)
            adapter = mAdapter
        }
        // Loads page one once the list is wired up.
        refreshData()
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.withdrawRecordListValue.observe(this) {
            val adapter = mAdapter
            // Page still holds the requested value, so after loadData moves it to 2 the rows are
            // appended.
            if (page == 1) {
                //第一页
                mBinding.srlWithdraw.finishRefresh()
                adapter.setNewInstance(it)
            } else {
                //不是第一页
                mBinding.srlWithdraw.finishLoadMore()
                adapter.addData(it)
            }
            //是否可以加载更多
            if (it == null || it.size < 10) {
                //没有更多了，设置不能加载更多
                mBinding.srlWithdraw.setEnableLoadMore(false)
            }


        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.srlWithdraw.apply {
            // A failed load-more gives its page back, so the next one asks for it again.
            if (isLoading && page > 1) page--
            finishRefresh()
            finishLoadMore()
        }
    }

    /**
     * 加载更多
     */
    private fun loadData() {
        // This is incremented before the request so that the observer sees a page above 1.
        page++
        requestData()
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        //当前页
        page = 1
        requestData()
    }

    private fun requestData() {
        mViewModel.withdrawList(page)
    }

    companion object {
        /**
         * Starts the screen with an explicit intent that carries no extras.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, TaoAppWithdrawRecordActivity::class.java))
        }
    }
}
