/*
 * Shows a paged list of finance records for one "out" value given at creation, with
 * pull-to-refresh and load-more. Setup happens in lazyLoadData, which reads the argument, builds
 * the adapter, wires the refresh layout and sends the first request. The observer registered in
 * createObserve then replaces or appends the list based on the shared page counter.
 */
package com.draratra.mine.taoactivity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.draratra.base.bean.TaoAPpFinanceBean
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taobase.TaoBaseVMBFragment
import com.draratra.base.widgets.TaoAppWalletEmptyView
import com.draratra.mine.R
import com.draratra.mine.databinding.FragmentIncomeDetailBinding

class TaoAppIncomeDetailFragment : TaoBaseVMBFragment<TaoAppIncomeFragmentViewModel, FragmentIncomeDetailBinding>(R.layout.fragment_income_detail) {

    private var mAdapter: TaoAppIncomeAdapter? = null

    private var mOut: Int = 1

    companion object {
        /**
         * The value travels in the arguments bundle, so it survives fragment recreation.
         */
        fun newInstance(out: Int): TaoAppIncomeDetailFragment {
            val fragment = TaoAppIncomeDetailFragment()
            val bundle = Bundle()
            bundle.putInt("out", out)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        arguments?.let {
            mOut = it.getInt("out")
        }
        // Builds the adapter in order mode when out is 2.
        val isOrder = mOut == 2
        mAdapter = TaoAppIncomeAdapter(isOrder)

        mBinding.incomeRefresh.setOnRefreshListener {
            // Re-enables load-more because the observer turns it off after a short page.
            mBinding.incomeRefresh.setEnableLoadMore(true)
            refreshData()
        }
        mBinding.incomeRefresh.setOnLoadMoreListener {
            loadData()
        }

        val emptyView = TaoAppWalletEmptyView(mBinding.incomeList.context, null)
        mBinding.incomeList.layoutManager = LinearLayoutManager(mBinding.incomeList.context)
        mBinding.incomeList.adapter = mAdapter?.apply {
            addChildClickViewIds(R.id.tv_order)
            setOnItemChildClickListener { adapter, view, position ->
                (adapter.data[position] as TaoAPpFinanceBean).order_no?.let {
                    RouterManager.getInstance().openOrderBuyDetailActivity(it, mOut == 1, false)
                }
            }
            setEmptyView(emptyView)
        }
        refreshData()
    }

    /**
     * Shared by the requests and the observer, which reads it to decide between replacing and
     * appending.
     */
    private var page = 1
    private fun loadData() {
        // For example, after the first page, load-more sets page to 2 and requests it, so the
        // observer appends the result.
        page += 1
        requestData()
    }

    private fun refreshData() {
        page = 1
        requestData()
    }

    private fun requestData() {
        mViewModel.financeList(1, page, mOut)
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.financeListValue.observe(this) {
            if (page == 1) {
                mBinding.incomeRefresh.finishRefresh()
                mAdapter?.setNewInstance(it)
            } else {
                mBinding.incomeRefresh.finishLoadMore()
                mAdapter?.addData(it)
            }
            // A null result or one with fewer than 10 items ends load-more until the next refresh.
            if (it == null || it.size < 10) {
                mBinding.incomeRefresh.setEnableLoadMore(false)
            }

        }
    }
}
