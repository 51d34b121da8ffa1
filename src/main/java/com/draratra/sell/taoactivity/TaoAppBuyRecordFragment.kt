/*
 * Shows a paged, searchable list of the user's purchase orders, filtered by the status given in
 * its arguments, and starts repay, cancel, refund, after-sale and chat actions from each row. Taps
 * and refreshes call the view model, and createObserve observes its LiveData results and applies
 * them to the adapter or opens other screens. After an Alipay or WeChat mini-program payment
 * starts, a Handler polls the order status every second until it reports "1", then opens the pay
 * result screen once the fragment is resumed. lazyLoadData registers with EventBus and wires the
 * listeners, and onDestroyView unregisters.
 */
package com.draratra.sell.taoactivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.bean.TaoAppOrderBuyBean
import com.draratra.base.bean.TaoAppPayTypeBean
import com.draratra.base.dialog.PayConfirmPop
import com.draratra.base.dialog.TaoAppCommonIosDialog
import com.draratra.base.dialog.showPayConfirmPop
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taobase.TaoBaseVMBFragment
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppPayUtils
import com.draratra.base.utils.ToastUtil
import com.draratra.base.widgets.TaoAppEmptyView
import com.draratra.sell.R
import com.draratra.sell.databinding.FragmentMyBuyBinding
import com.draratra.sell.taoadapter.TaoAppOrderBuyAdapter
import org.greenrobot.eventbus.ThreadMode

class TaoAppBuyRecordFragment : TaoBaseVMBFragment<TaoAppBuyRecordViewModel, FragmentMyBuyBinding>(R.layout.fragment_my_buy) {
    //我购买的列表
    private var mStatus: String? = ""
    private var searchKey: String? = null
    /**
     * One-based page number: refreshData resets it to 1, loadData increments it, and requestError
     * can step it back.
     */
    private var page: Int = 1
    private var sellServiceUrl: String? = null
    /**
     * Set by an item click and read when a single row is refetched through getSingleData.
     */
    var operationGoodsSn: String? = null //操作的订单号
    /**
     * Row that singleData replaces or removes.
     */
    var operationPosition: Int = 0 //操作列表的位置

    //待付款=================================
    private var orderNo = ""
    private var mPayType = "alipay"
    /**
     * Row of the last child-view click; waiterValue reads the order number from this row.
     */
    private var clickPosition = 0
    private var mPayTypeList: MutableList<TaoAppPayTypeBean>? = null
    private var handle: Handler = Handler()
    /**
     * Set when polling sees a paid status; onResume then opens the result screen if the observer
     * could not because the fragment was paused.
     */
    private var isPaySuccess = false
    private var mGoodsId: String? = null
    private var isUserVisible = false
    private var isResume = false
    /**
     * True while a poll chain is active, so a second pay result does not start a parallel chain;
     * clearing it makes the next pending run do nothing.
     */
    private var isRefresh = false
    private val mAdapter by lazy { TaoAppOrderBuyAdapter() }
    /**
     * One poll step: it only queries while isRefresh holds, and the orderStatus observer decides
     * whether to post it again.
     */
    private val runnable = Runnable {
        if (isRefresh) {
            mViewModel.getOrderStatus(orderNo)
        }
    }

    companion object {
        /**
         * Puts the status filter into the arguments, where lazyLoadData reads it back.
         */
        fun newInstance(orderStatus: String?) = TaoAppBuyRecordFragment().apply {
            arguments = Bundle().apply {
                putString("orderStatus", orderStatus)
            }
        }
    }

    override fun initView() {

    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.apply {
            shareSalesWaiterValue.observe(this@TaoAppBuyRecordFragment) { it?.let { waiterId -> enterPeerChat(waiterId) } }
            sellServiceConfigValue.observe(this@TaoAppBuyRecordFragment) { bean -> sellServiceUrl = bean.content }
            // Page 1 replaces the rows and re-enables load-more; later pages are appended. Fewer
            // than 10 items, or null, marks the last page: for example, page 2 returning 4 items
            // appends them and turns load-more off.
            userBuyListValue.observe(this@TaoAppBuyRecordFragment) { listBean ->
                mAdapter.run {
                    if (page == 1) {
                        mBinding.buyRefresh.finishRefresh()
                        mBinding.buyRefresh.setEnableLoadMore(true)
                        mAdapter.setNewInstance(listBean)
                    } else {
                        mBinding.buyRefresh.finishLoadMore()
                        mAdapter.addData(listBean)
                    }
                    if (listBean == null || listBean.size < 10) mBinding.buyRefresh.setEnableLoadMore(false)
                }
            }
            //取消订单
            operationValue.observe(this@TaoAppBuyRecordFragment) {
                hideLoading()
                operationGoodsSn?.let { mViewModel.getSingleData(mStatus, it) }
            }

            // Only acts when Alipay was chosen: it launches Alipay with pay_txt and, unless a
            // chain is already running, schedules the first status poll 1 second later.
            payAgainValue.observe(this@TaoAppBuyRecordFragment) { info ->
                if (mPayType == "alipay") {
                    val str = info.pay_txt
                    activity?.apply {
                        TaoAppPayUtils.startAliPay(this, str)
                        if (!isRefresh) {
                            isRefresh = true
                            handle.removeCallbacks(runnable)
                            handle.postDelayed(runnable, 1000)
                        }
                    }
                }
            }

            // For the WeChat choice it opens the mini program with the current orderNo, then
            // starts the same 1-second poll chain as Alipay; exceptions are only printed.
            miniAppConfigValue.observe(this@TaoAppBuyRecordFragment) { bean ->
                if (bean != null) {
                    try {
                        TaoAppPayUtils.gotoWxMini(activity, bean.original_id, bean.path, orderNo, "", 0)
                        if (!isRefresh) {
                            isRefresh = true
                            handle.removeCallbacks(runnable)
                            handle.postDelayed(runnable, 1000)
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Status "1" ends polling; the toast and result screen show only when resumed,
            // otherwise isPaySuccess defers them to onResume. Status "0" posts the next poll, and
            // any other status posts nothing.
            orderStatus.observe(this@TaoAppBuyRecordFragment) { bean ->
                try {
                    // Stops if the activity is finishing; an exception from requireActivity is
                    // swallowed and processing continues.
                    if (requireActivity().isFinishing) return@observe
                } catch (e: Exception) {
                }
                if (bean.status == "1") {
                    isPaySuccess = true
                    isRefresh = false
                    if (isResume) {
                        bean.status_desc?.let { desc -> context?.let { ct -> ToastUtil.showShortInCenter(ct, desc) } }
                        toPayResult()
                    }
                } else if (bean.status == "0") {
                    handle.postDelayed(runnable, 1000)
                }
            }
            singleData.observe(this@TaoAppBuyRecordFragment) {
                // Guards against a stale position, since the list may have been reloaded since the
                // click.
                if (operationPosition >= mAdapter.data.size) return@observe
                // An empty or null result removes the row; otherwise the first returned order
                // replaces it in place.
                if (it == null || it.isEmpty()) {
                    mAdapter.data.removeAt(operationPosition)
                    mAdapter.notifyItemRemoved(operationPosition)
                } else {
                    mAdapter.data[operationPosition] = it[0]
                    mAdapter.notifyItemChanged(operationPosition)
                }
            }
            groupChatValue.observe(this@TaoAppBuyRecordFragment) { RouterManager.getInstance().openGroupChatActivity(it.id, false) }

            // Opens a peer chat about the order in the row saved by the last child click.
            waiterValue.observe(this@TaoAppBuyRecordFragment) {
                val bean: TaoAppOrderBuyBean = mAdapter.data[clickPosition]
                RouterManager.getInstance().openPeerChatActivity(it, "goodsOrder", bean.order_no, "")
            }

            payTypeValue.observe(this@TaoAppBuyRecordFragment) { mPayTypeList = it }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getConfig("after_sale_service")
        // Registration is paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this)
        arguments?.getString("orderStatus")?.let { mStatus = it }
        //=================================我的购买适配器===============================
        context?.let { mAdapter.setEmptyView(TaoAppEmptyView(it, null)) }
        mAdapter.addChildClickViewIds(
                R.id.tv_apply_after_sale,//跳转至售后界面
                R.id.tv_pay_now,//发起获取支付方式
                R.id.tv_contact_customer,//联系客服
                R.id.tv_contact_experience,//联系客服
                R.id.tv_apply_refund,
                R.id.tv_cancel_order
        )
        // Remembers the row and order number so a later operation result or refresh_list event can
        // refetch only this row.
        mAdapter.setOnItemClickListener { adapter, view, p ->
            val bean = adapter.data[p] as TaoAppOrderBuyBean
            operationPosition = p
            operationGoodsSn = bean.order_no
            bean.order_no?.let {
                context?.let { ct ->
                    TaoAppOrderRepayActivity.launch(ct, it, false, true)
                }
            }
        }
        mAdapter.setOnItemChildClickListener { adapter, view, p ->
            val bean = adapter.data[p] as TaoAppOrderBuyBean
            clickPosition = p
            when (view.id) {
                R.id.tv_apply_refund -> {//申请退款
                    if (bean.order_status == "3") {//已进入换绑环节,不支持主动申请退款
                        showApplyRefundDialog(bean.order_no!!)
                    } else {
                        TaoAppApplyRefundActivity.launch(requireContext(), bean.order_no!!, bean.order_status)
                    }

                }
                R.id.tv_cancel_order -> {//取消订单,关闭订单
                    activity?.let { activity ->
                        TaoAppCommonIosDialog.Builder(activity)
                                .setTitle_2("提示")
                                .setContent_2("确定要取消该订单吗？")
                                .setMode_2(TaoAppCommonIosDialog.Mode.DOUBLE_MODE)
                                .setCancel("取消", null)
                                .setConfirm("确认", CancelOrderClickListener(this, p, bean))
                                .create().show()
                    }
                }
                R.id.tv_apply_after_sale -> enterApplyRefund()
                R.id.tv_pay_now -> {//显示支付方式弹窗
                    // Kept for enterPeerChat, which the pay dialog's connect-server action reaches
                    // through shareSalesWaiterValue.
                    mGoodsId = bean.goods_id.toString()
                    showPayNow(bean)
                }
                R.id.tv_contact_customer -> {//联系客服
                    // Status "3" orders use a group chat for the order; other statuses ask for a
                    // waiter by game id.
                    if (bean.order_status == "3") {
                        mViewModel.createGroupChat(bean.order_no.toString())
                    } else {
                        mViewModel.getWaiter(bean.game_id.toString())
                    }
                }
                R.id.tv_contact_experience -> mViewModel.createGroupChat(bean.order_no.toString())//联系客服 群聊
            }
        }
        mBinding.buyRefresh.apply {
            setOnRefreshListener { refreshData() }
            setOnLoadMoreListener { loadData() }
        }
        mBinding.buyList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        //搜索
        mBinding.searchIcon.setOnClickListener {
            // Spaces are stripped before searching, so "ab c" searches "abc".
            searchKey = mBinding.searchEdit.text.toString().replace(" ", "")
            refreshData()
        }
        mBinding.closeIcon.setOnClickListener {
            mBinding.searchEdit.setText("")
        }
    }

    private fun enterApplyRefund() {
        RouterManager.getInstance().openSellServiceActivity("after_sale_service")
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Does nothing unless both the waiter id and a goods id from an earlier pay tap are present.
     */
    private fun enterPeerChat(it: String?) {
        it ?: return
        mGoodsId ?: return
        RouterManager.getInstance().openPeerChatActivity(it, "goodsInfo", "", mGoodsId!!)
    }

    override fun onPause() {
        super.onPause()
        isResume = false
    }

    /**
     * Each resume finishes a deferred payment result, then reloads page 1 and the pay types when
     * the user is logged in; exceptions are only printed.
     */
    override fun onResume() {
        super.onResume()
        try {
            isResume = true
            if (isPaySuccess) {
                toPayResult()
            }
            //判断如果是已登录

            if (UserManager.isLogin()) {
                refreshData()
                mViewModel.getPayType()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same reload as onResume, without the login check.
     */
    fun reloadFragment() {
        refreshData()
        mViewModel.getPayType()
    }


    /**
     * Clears the flag and the pending poll before navigating, so the result screen opens only once
     * per payment.
     */
    private fun toPayResult() {
        isPaySuccess = false
        handle.removeCallbacks(runnable)
        RouterManager.getInstance().openPaySuccessActivity(orderNo)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isUserVisible = isVisibleToUser
    }

    /**
     * Remaining pay time is order_close_at minus the current epoch seconds, clamped at 0: close at
     * 1000 with now 970 gives 30, and now 1010 gives 0. The dialog opens only once pay_amount and
     * the pay type list from getPayType are present.
     */
    private fun showPayNow(bean: TaoAppOrderBuyBean) {
        val nowSeconds = System.currentTimeMillis() / 1000
        var time = bean.order_close_at - nowSeconds
        if (time <= 0) time = 0
        activity?.let { activity ->
            bean.pay_amount?.let { payAmount ->
                mPayTypeList?.let { payTypes ->
                    showPayConfirmPop(
                            bean.goods_id.toString(),
                            null, activity, payAmount, time, true, payTypes, object : PayConfirmPop.PayTypeListener {
                        override fun onCallBack(payType: String) {
                            mPayType = payType
                            bean.order_no?.let { orderNo -> //去支付
                                this@TaoAppBuyRecordFragment.orderNo = orderNo
                                // Reset so the pay result observer can start a new poll chain for
                                // this order.
                                isRefresh = false
                                if (payType == "alipay") {
                                    // Alipay fetches pay text through payOrderAgain; WeChat
                                    // fetches the mini-program config instead, and each observer
                                    // then starts polling.
                                    mViewModel.payOrderAgain(payType, orderNo)
                                } else if (payType == "wechat") {
                                    mViewModel.getMiniAppServiceConfig("1")
                                }
                            }
                        }

                        override fun onConnectServer() {
                            mViewModel.shareSalesWaiter(bean.game_id.toString(), "2", "5")
                        }
                    })
                }
            }
        }
    }


    //========================订单操作================================
    fun orderOperation(orderNo: String, action: String) {
        showLoading()
        mViewModel.orderOperation(orderNo, action)
    }

    /**
     * A refresh_list event whose data equals this fragment's status refetches the last clicked
     * row; events for other statuses are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(bean: TaoAppEventBean) {
        if (bean.type == "refresh_list") {
            val type = bean.data as String
            if (type == mStatus) {
                operationGoodsSn?.let { mViewModel.getSingleData(mStatus, it) }
            }
        }
    }


    private fun refreshData() {
        page = 1
        requestData()
    }

    private fun loadData() {
        // If this request fails, requestError rolls page back, so the next load-more retries it.
        page++
        requestData()
    }


    /**
     * Steps page back only while isLoading holds and page is above 1, so the failed page is
     * requested again; both refresh and load-more indicators are stopped either way.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.buyRefresh.run {
            if (isLoading && page > 1) page--
            finishRefresh()
            finishLoadMore()
        }
    }


    /**
     * Every list load goes through here with the current status, page and search key.
     */
    private fun requestData() {
        mViewModel.getUserBuyList(mStatus, page, searchKey)
    }

    /**
     * Offered for status "3" orders, whose confirm button opens a group chat for the order instead
     * of the refund screen.
     */
    private fun showApplyRefundDialog(orderNo: String) {
        activity?.let { activity ->
            TaoAppCommonIosDialog.Builder(activity)
                    .setTitle_2("温馨提示")
                    .setContent_2("您的订单已进入换绑环节，暂不支持主动申请退款，您可联系群内客服或售后进行退款")
                    .setMode_2(TaoAppCommonIosDialog.Mode.DOUBLE_MODE)
                    .setCancel("我知道了", null)
                    .setConfirm("联系售后", object : TaoAppOnMultiClickListener() {
                        override fun onMultiClick(v: View?) {
                            mViewModel.createGroupChat(orderNo)
                        }
                    })
                    .create().show()
        }
    }
}
