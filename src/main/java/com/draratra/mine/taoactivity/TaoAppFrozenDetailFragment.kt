/*
 * Shows a paged list of finance records in a pull-to-refresh list, for the mode given by the "out"
 * argument. lazyLoadData reads that argument and builds the adapter. It then wires the refresh and
 * load-more listeners and starts the first refresh. Refresh and load-more only set page and call
 * financeList on the view model. The result comes back through financeListValue, which
 * createObserve handles by replacing or appending rows according to the current page.
 */
package com.draratra.mine.taoactivity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.draratra.base.bean.TaoAPpFinanceBean
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taobase.TaoBaseVMBFragment
import com.draratra.base.widgets.TaoAppWalletEmptyView
import com.draratra.mine.R
import com.draratra.mine.databinding.FragmentFrozenDetailBinding

class TaoAppFrozenDetailFragment :
    TaoBaseVMBFragment<TaoAppIncomeFragmentViewModel, FragmentFrozenDetailBinding>(
        R.layout.fragment_frozen_detail
    ) {

    private var mAdapter: TaoAppFrozenAdapter?=null

    /**
     * Stays 1 until lazyLoadData reads the "out" argument; 2 switches the adapter mode, and 1 sets
     * the order-detail flag.
     */
    private var mOut = 1
    private var page = 1

    companion object {
        fun newInstance(out: Int): TaoAppFrozenDetailFragment {
            val fragment = TaoAppFrozenDetailFragment()
            val bundle = Bundle()
            bundle.putInt("out", out)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun loadData() {
        // Load-more moves to the next page, so after the first page, page becomes 2 before the
        // request is sent.
        page += 1;
        requestData()
    }

    private fun refreshData() {
        page = 1;
        requestData()
    }

    private fun requestData() {
        // Sends the current page and mode; the rows arrive asynchronously through
        // financeListValue, not as a return value.
        mViewModel.financeList(2, page, mOut)
    }

    override fun initView() {
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.financeListValue.observe(this, Observer {
            val mAdapter1: TaoAppFrozenAdapter? = mAdapter

            // A page value of 1 means the reply belongs to a refresh, so the list is replaced; any
            // later page is appended to the rows already shown.
            if (page == 1) {
                mBinding.srlFrozen.finishRefresh()
                mAdapter1?.setNewInstance(it)
            } else {
                mBinding.srlFrozen.finishLoadMore()
                mAdapter1?.addData(it)
            }
            // A page shorter than 10 items means there is nothing more to load
            if (it == null || it.size < 10) {
                mBinding.srlFrozen.setEnableLoadMore(false)
            }
        })
    }
    override fun lazyLoadData() {
        super.lazyLoadData()
        arguments?.let {
            mOut = it.getInt("out")
        }

        // Built only after mOut is read, so the mode flag matches the argument.
        mAdapter = TaoAppFrozenAdapter(mOut==2)

        val mBinding1 = mBinding
        mBinding1.srlFrozen.setOnRefreshListener {
            // Turned back on here because the observer switches load-more off after a short page.
            mBinding1.srlFrozen.setEnableLoadMore(true)
            refreshData()
        }
        mBinding1.srlFrozen.setOnLoadMoreListener {
            loadData()
        }
        mBinding1.apply {
            rvFrozenList.apply {
                val loadEmptyView = TaoAppWalletEmptyView(context, null);
                layoutManager = LinearLayoutManager(context)
                mAdapter?.addChildClickViewIds(R.id.tv_order)
                mAdapter?.setOnItemChildClickListener { adapter, view, position ->
                    val mData = adapter.data[position] as TaoAPpFinanceBean
                    mData.order_no?.apply {
                        // The second argument is true only when mOut is 1; rows without an
                        // order_no open nothing.
                        val b = mOut == 1
                        RouterManager.getInstance().openOrderBuyDetailActivity(this,b, false)
                    }
                }
                mAdapter?.setEmptyView(loadEmptyView)
                adapter = mAdapter
            }
        }
        // The first request is sent only after the listeners and adapter are in place, so its
        // reply has somewhere to go.
        refreshData()
    }

}
