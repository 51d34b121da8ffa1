package com.draratra.mine.taoactivity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.draratra.base.dialog.BargainPriceCenterPop
import com.draratra.base.dialog.DealBargainPriceCenterPop
import com.draratra.base.dialog.showBargainPriceCenterPop
import com.draratra.base.dialog.showDealBargainPriceCenterPop
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taobase.TaoBaseVMBFragment
import com.draratra.mine.R
import com.draratra.mine.databinding.FragmentReducePriceBinding
import com.draratra.mine.taowidgets.ReducePriceCallBack
import com.draratra.mine.taowidgets.showReducePriceDialog
import com.draratra.mine.taowidgets.showReduceRecordPop

/**
 * One list of the bargain centre: type 1 the user's own offers (userBargainList), type 2 the offers
 * made on the user's goods (buyerBargainList), each for one status (-1 all). A handled, edited or
 * deleted offer reloads the list from the first page.
 */
class TaoAppReducePriceFragment :
    TaoBaseVMBFragment<TaoAppReducePriceViewModel, FragmentReducePriceBinding>(R.layout.fragment_reduce_price) {

    private var type = 1
    private var status = -1
    private var page = 1
    private val mAdapter: TaoAppReducePriceAdapter by lazy { TaoAppReducePriceAdapter(type) }

    companion object {
        fun newInstance(type: Int, status: Int): TaoAppReducePriceFragment {
            val fragment = TaoAppReducePriceFragment()
            fragment.arguments = Bundle().apply {
                putInt("type", type)
                putInt("status", status)
            }
            return fragment
        }
    }

    override fun initView() {
        type = requireArguments().getInt("type")
        status = requireArguments().getInt("status")
        mBinding.srlReduce.setOnRefreshListener {
            mBinding.srlReduce.setEnableLoadMore(true)
            refreshData()
        }
        mBinding.srlReduce.setOnLoadMoreListener {
            page++
            requestData()
        }
        mBinding.rvReduce.layoutManager = LinearLayoutManager(mContext)
        mAdapter.addChildClickViewIds(R.id.tv_deal, R.id.iv_more, R.id.tv_buy)
        mAdapter.setOnItemClickListener { _, _, position ->
            RouterManager.getInstance().openGoodsDetailActivity(mAdapter.data[position].id, null, null, false, false)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.data[position]
            when (view.id) {
                R.id.tv_deal -> showDealBargainPriceCenterPop(mContext, item.price, item.bargainInfo.price,
                    object : DealBargainPriceCenterPop.DealBidBargainPriceListener {
                        override fun agreeValue() {
                            mViewModel.dealBargain(item.bargainInfo.id, 1, item.bargainInfo.price)
                        }

                        override fun refusePrice() {
                            mViewModel.dealBargain(item.bargainInfo.id, 2, item.bargainInfo.price)
                        }
                    })
                R.id.iv_more -> showReducePriceDialog(mContext, item, type, object : ReducePriceCallBack {
                    override fun onConsultCustomer() {}

                    override fun onModifyPrice() {
                        showBargainPriceCenterPop(mContext, item.price.toFloat(), object : BargainPriceCenterPop.BidBargainPriceListener {
                            override fun inputValue(price: Float) {
                                mViewModel.dealBargain(item.bargainInfo.id, 0, price.toString())
                            }
                        })
                    }

                    override fun onReduceRecord() {
                        mViewModel.getBargainLogList(item.id)
                    }

                    override fun onDeleteRecord() {
                        mViewModel.deleteBargain(item.bargainInfo.id)
                    }
                })
                R.id.tv_buy -> RouterManager.getInstance().openGoodsDetailActivity(item.id, null, null, false, false)
            }
        }
        mBinding.rvReduce.adapter = mAdapter
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.userBargainListValue.observe(this) { showPage(it) }
        mViewModel.buyerBargainListValue.observe(this) { showPage(it) }
        mViewModel.dealBargainValue.observe(this) { refreshData() }
        mViewModel.deleteBargainValue.observe(this) { refreshData() }
        mViewModel.bargainLogListValue.observe(this) { showReduceRecordPop(mContext, it ?: arrayListOf()) }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        refreshData()
    }

    override fun onDestroy() {
        mAdapter.cancelCountDownTimers()
        super.onDestroy()
    }

    private fun showPage(list: ArrayList<com.draratra.base.bean.ReducePriceBuy>?) {
        if (page == 1) {
            mBinding.srlReduce.finishRefresh()
            mAdapter.setNewInstance(list)
        } else {
            mBinding.srlReduce.finishLoadMore()
            mAdapter.addData(list ?: arrayListOf())
        }
        if (list.isNullOrEmpty() || list.size < 10) mBinding.srlReduce.setEnableLoadMore(false)
    }

    private fun refreshData() {
        page = 1
        requestData()
    }

    private fun requestData() {
        if (type == 1) mViewModel.userBargainList(page, status) else mViewModel.buyerBargainList(page, status)
    }
}
