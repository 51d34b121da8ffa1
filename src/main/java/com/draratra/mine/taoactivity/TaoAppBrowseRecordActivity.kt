/*
 * Shows the user's browse records as a paged list with pull-to-refresh and load-more. Refresh and
 * resume reset the page to 1, load-more advances it, and both go through requestData to the view
 * model. The observer on browseListValue reads the current page to decide whether to replace or
 * append rows. A page with fewer than 10 rows switches load-more off, and refresh or resume switch
 * it back on. Tapping a row opens the goods detail screen for that item's id.
 */
package com.draratra.mine.taoactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.draratra.base.bean.ReducePriceBuy
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.widgets.TaoAppEmptyView
import com.draratra.mine.R
import com.draratra.mine.databinding.ActivityBrowseRecordBinding

class TaoAppBrowseRecordActivity : TaoBaseVMBActivity<TaoAppBrowseRecordViewModel, ActivityBrowseRecordBinding>(R.layout.activity_browse_record) {

    /**
     * Page number of the latest request: 1 makes the observer replace the list, and any higher
     * value makes it append.
     */
    private var page = 1
    private val mAdapter: TaoAppBrowseRecordAdapter by lazy {
        TaoAppBrowseRecordAdapter()
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, TaoAppBrowseRecordActivity::class.java))
        }
    }

    private fun loadData() {
        // Incremented before the request because the observer reads page only when the result
        // arrives; after the first page, load-more sends page 2, and the rows are appended.
        page++
        requestData()
    }

    private fun refreshData() {
        page = 1
        requestData()
    }

    private fun requestData() {
        mViewModel.userBrowseList(page);
    }


    override fun createObserve() {
        super.createObserve()
        mViewModel.browseListValue.observe(this) {
            if (page == 1) {
                mBinding.smartRefreshLayout.finishRefresh();
                mAdapter.setNewInstance(it)
            } else {
                mBinding.smartRefreshLayout.finishLoadMore()
                mAdapter.addData(it)
            }
            // Less than a full page means there is nothing more to load
            if (it.isNullOrEmpty() || it.size < 10) {
                mBinding.smartRefreshLayout.setEnableLoadMore(false)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("浏览历史")
        with(mBinding.smartRefreshLayout) {
            this.setOnRefreshListener {
                // Load-more is turned back on here, and on resume, after a short page has
                // disabled it.
                this.setEnableLoadMore(true)
                refreshData()
            }
            this.setOnLoadMoreListener {
                loadData()
            }
        }
        with(mBinding.recyclerView) {
            layoutManager = LinearLayoutManager(this@TaoAppBrowseRecordActivity)
            mAdapter.setEmptyView(TaoAppEmptyView(this@TaoAppBrowseRecordActivity, null))
            // Rows hold ReducePriceBuy items, and only the clicked item's id is passed to the
            // detail screen.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as ReducePriceBuy
                RouterManager.getInstance().openGoodsDetailActivity(item.id, null, null, false, false);
            }
            mBinding.recyclerView.adapter = mAdapter
        }

    }

    override fun onResume() {
        super.onResume()
        // Only a logged-in user gets a reload on resume; otherwise both the list and the load-more
        // state are left as they were.
        if (UserManager.isLogin()) {
            mBinding.smartRefreshLayout.setEnableLoadMore(true)
            refreshData()
        }
    }


}
