/*
 * Lists the user's violation records page by page and lets each one be paid through a confirm
 * popup. Refresh and load-more both go through requestData with the shared page counter, and the
 * list observer reads that counter to choose between replacing and appending data. Tapping an
 * item's action button opens the popup with the pay types fetched in initView. The chosen type is
 * stored in mPayType. When the payment order returns, the code either starts Alipay directly or
 * first requests a mini-program config, whose observer then opens WeChat with the saved order
 * number.
 */
package com.draratra.mine.taoactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.draratra.base.bean.TaoAppPayTypeBean
import com.draratra.base.bean.TaoAppViolationBean
import com.draratra.base.dialog.PayConfirmPop
import com.draratra.base.dialog.showPayConfirmPop
import com.draratra.base.help.UserManager
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppPayUtils
import com.draratra.mine.R
import com.draratra.mine.databinding.ActivityViolationBinding

class TaoAppViolationActivity : TaoBaseVMBActivity<TaoAppViolationViewModel,ActivityViolationBinding>
    (R.layout.activity_violation) {
    /**
     * Null until the pay-type request returns; taps before that open nothing.
     */
    private var mPayTypeList: MutableList<TaoAppPayTypeBean>? = null
    /**
     * Starts at 1; refreshData resets it to 1 on every resume and pull-to-refresh.
     */
    private var page: Int = 1
    private val mAdapter: TaoAppViolationAdapter by lazy {
        TaoAppViolationAdapter()
    }
    /**
     * Set in the popup callback before the pay request, so the violationPayValue observer routes
     * by the type the user picked.
     */
    var mPayType = "alipay"
    /**
     * Saved from the pay response so the later mini-program config callback can pass it on.
     */
    private var mOrderNo = ""

    companion object {
        fun launch(context: Context) {
            val starter = Intent(context, TaoAppViolationActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.violationValue.observe(this) {
            val datas = it
            // Page 1 means a refresh: the empty view is toggled and the adapter's data is
            // replaced. Later pages append instead.
            if (page == 1) {
                if (datas == null || datas.isEmpty()) {
                    mBinding.srlViolation.visibility = View.GONE
                    mBinding.llEmpty.visibility = View.VISIBLE
                } else {
                    mBinding.srlViolation.visibility = View.VISIBLE
                    mBinding.llEmpty.visibility = View.GONE
                }
                mBinding.srlViolation.finishRefresh()
                mAdapter.setNewInstance(datas)
            } else {
                mBinding.srlViolation.finishLoadMore()
                mAdapter.addData(datas)
            }

            // A page shorter than 10 turns load-more off until refreshData turns it back on. For
            // example, 7 items on page 2 ends paging.
            if (datas == null || datas.isEmpty() || datas.size < 10) {
                mBinding.srlViolation.setEnableLoadMore(false)
            }
        }

        mViewModel.violationPayValue.observe(this) {
            hideLoading()
            mOrderNo = it.order_no
            if (mPayType == "alipay") {
                TaoAppPayUtils.startAliPay(this, it.pay_txt)
            } else if (mPayType == "wechat") {
                mViewModel.getMiniAppServiceConfig("1")
            }
        }

        mViewModel.miniAppConfigValue.observe(this) {
            if (it != null) {
                try {
                    TaoAppPayUtils.gotoWxMini(
                        this, it.original_id, it.path, mOrderNo, "", 0
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        mViewModel.payTypeValue.observe(this) {
            mPayTypeList = it
        }
    }

    private fun loadData() {
        // The counter is raised before the request, so the observer compares against the new page
        // number when the response arrives.
        page++
        requestData()
    }

    private fun refreshData() {
        page = 1
        mBinding.srlViolation.setEnableLoadMore(true)
        requestData()
    }

    private fun requestData() {
        mViewModel.violationList(page)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.getPayType()
        mBinding.titleLayout.setTitleText("违规处理")
        mBinding.srlViolation.setOnRefreshListener {
            refreshData()
        }
        mBinding.srlViolation.setOnLoadMoreListener {
            loadData()
        }
        mBinding.rvViolation.layoutManager = LinearLayoutManager(this)
        mAdapter.addChildClickViewIds(R.id.tv_to_deal)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val violationBean = adapter.data[position] as TaoAppViolationBean
            // An item without an amount, or a tap before pay types have loaded, returns without
            // showing the popup.
            val amount = violationBean.amount ?: return@setOnItemChildClickListener
            val payTypeList = mPayTypeList ?: return@setOnItemChildClickListener
            showPayConfirmPop(
                null,
                null,
                this@TaoAppViolationActivity,
                amount,
                0,
                true,
                payTypeList,
                object : PayConfirmPop.PayTypeListener {
                    override fun onCallBack(payType: String) {
                        mPayType = payType
                        violationBean.id?.let {
                            showLoading()
                            mViewModel.violationPay(
                                it, payType
                            )
                        }
                    }

                    override fun onConnectServer() {
                    }
                })
        }
        mBinding.rvViolation.adapter = mAdapter
    }

    /**
     * Each resume reloads from page 1 when logged in. This is also the first load, since initView
     * requests no list.
     */
    override fun onResume() {
        super.onResume()
        if (UserManager.isLogin()) {
            refreshData()
        }
    }
}
