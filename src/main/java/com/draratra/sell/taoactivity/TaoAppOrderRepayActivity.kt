/*
 * Shows one order's detail screen for a buyer or a seller and drives its payment, refund,
 * protection-upgrade and customer-contact actions. The order number and role flags arrive as
 * intent extras. Each onResume asks the view model for the detail when an order number is set, and
 * the observer stores it in mBean and rebuilds the whole screen through initData. A single click
 * listener sends each tap, by view id, to a dialog, a route or a view-model call, and the results
 * return through the LiveData observers registered in createObserve. After an Alipay or
 * mini-program payment starts, a handler polls the order status once a second while it reports
 * unpaid, and the success screen opens only while the activity is resumed or on the next onResume.
 */
package com.draratra.sell.taoactivity

import org.greenrobot.eventbus.EventBus
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.draratra.base.bean.ComplainParams
import com.draratra.base.bean.ProtectionListBean
import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.bean.TaoAppGoodsDetailBean
import com.draratra.base.bean.TaoAppOrderBuyDetailBean
import com.draratra.base.bean.TaoAppPayTypeBean
import com.draratra.base.dialog.PayConfirmPop
import com.draratra.base.dialog.ProtectionListPop
import com.draratra.base.dialog.TaoAppCommonIosDialog
import com.draratra.base.dialog.TaoAppCompensatePop
import com.draratra.base.dialog.showPayConfirmPop
import com.draratra.base.dialog.showProtectionListPop
import com.draratra.base.dialog.showReturnTimeExplainPop
import com.draratra.base.dialog.showSafeguardBottomPop
import com.draratra.base.help.router.RouterManager
import com.draratra.base.help.tao.HtmlTagHandler
import com.draratra.base.help.tao.HtmlTagUtil
import com.draratra.base.taoadapter.TaoServiceAssuranceAdapter
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.taoext.toDecimal
import com.draratra.base.utils.TaoAppCopyUtils
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppPayUtils
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.base.utils.ToastUtil
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityOrderRepayBinding

/**
 * Registered with ARouter under this path, so it can also be opened without launch. In that case
 * the extras may be missing and the defaults in initView apply: not a seller, editable, and no
 * order number.
 */
@Route(path = "/ModuleSell/OrderBuyDetailActivity")
class TaoAppOrderRepayActivity : TaoBaseVMBActivity<TaoAppOrderRepayViewModel, ActivityOrderRepayBinding>(
    R.layout.activity_order_repay) {


    companion object {
        /**
         * orderNo 订单号
         * isFromSeller 是否是卖家进入的订单
         * isCanEdit 是否可编辑
         */
        fun launch(context: Context, orderNo: String, isFromSeller: Boolean,isCanEdit: Boolean) {
            // initView reads these extras back under the same three keys, so a renamed key must be
            // changed in both places.
            val intent = Intent(context, TaoAppOrderRepayActivity::class.java)
            intent.putExtra("orderNo", orderNo)
            intent.putExtra("isFromSeller", isFromSeller)
            intent.putExtra("isCanEdit", isCanEdit)
            context.startActivity(intent)
        }
    }

    /**
     * Stays null when no orderNo extra was passed. Then detail loading, the refund-switch request
     * and group-chat creation are all skipped.
     */
    private var mOrderNo:String?=null

    /**
     * Chooses the seller or buyer variant of nearly every section in initData, and it also changes
     * the back-button and contact-button behaviour.
     */
    private var isSeller: Boolean = false
    /**
     * When false, initData skips the whole status-driven block of bottom actions, so the screen
     * only shows information.
     */
    private var isCanEdit: Boolean = true
    /**
     * Runs the status-poll runnable on the main thread. Most posting sites remove pending
     * callbacks first, so only one poll chain stays queued.
     */
    private var handle = Handler()

    /**
     * Latest order detail, replaced on every detail emission. Until the first one arrives it is
     * null, and the click branches that read it do nothing.
     */
    var mBean: TaoAppOrderBuyDetailBean? = null

    /**
     * The repay and supplement observers start Alipay only while this equals "alipay".
     */
    private var mPayType: String = "alipay"


    /**
     * 退款权益开关是否开启
     */
    private var isOpenEdit: Boolean = false


    /**
     * One listener instance is shared by every view registered in initView and dispatches by view
     * id. TaoAppOnMultiClickListener is the base class that calls onMultiClick.
     */
    private val clickListener = object : TaoAppOnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.tv_complain -> {
                    //投诉客服
                    mBean?.let {
                        // Complaint parameters come from the loaded detail; type is fixed to "3"
                        // for complaints raised from this screen.
                        val params = ComplainParams()
                        params.name = it.waiter_nickname
                        params.type = "3"
                        params.to_waiter_id = it.waiter_id
                        params.order_no = it.order_no
                        params.im_group_id = it.group_id
                        RouterManager.getInstance().openComplainCustomerActivity(params)
                    }
                }
                R.id.iv_close_tips -> {
                    mBinding.tvPayTipsContainer.visibility = View.GONE
                }
                R.id.iv_back -> {
                    onBackPressed()
                }
                R.id.cl_safeguard, R.id.ll_safeguard -> {
                    // safeguardPopList holds only the assurances with non-blank titles from the
                    // latest detail, so it is empty until a detail with goods info has been shown.
                    showSafeguardBottomPop(this@TaoAppOrderRepayActivity, safeguardPopList)
                }
                R.id.cl_safeguard_service -> {
                    // protectionUrl is filled by the protection-intro observer, so a tap before
                    // that config has loaded does nothing.
                    protectionUrl?.let {
                        TaoAppCompensatePop(this@TaoAppOrderRepayActivity, it)
                    }
                }
                R.id.iv_return_time_switch -> {
                    // The flag is flipped first, and then 1 (on) or 0 (off) is sent for the order.
                    // On success changeEditValue redraws the switch from this flag.
                    isOpenEdit = !isOpenEdit
                    if (isOpenEdit) {
                        mOrderNo?.let {
                            mViewModel.orderEdit(it, 1)
                        }
                    } else {
                        mOrderNo?.let {
                            mViewModel.orderEdit(it, 0)
                        }
                    }
                }

                R.id.iv_order_no_copy -> {
                    /**
                     * 订单号-复制
                     */
                    mBean?.order_no?.let {
                        TaoAppCopyUtils().copy(this@TaoAppOrderRepayActivity, it)
                    }
                }

                R.id.iv_goods_sn_copy -> {
                    /**
                     *  商品编号-复制
                     */
                    mBean?.goods_id?.let {
                        TaoAppCopyUtils().copy(this@TaoAppOrderRepayActivity, it)
                    }
                }

                R.id.iv_seller_id_copy -> {
                    /**
                     * 卖家编号 复制
                     */
                    mBean?.seller_id?.let {
                        TaoAppCopyUtils().copy(this@TaoAppOrderRepayActivity, it)
                    }
                }

                R.id.tv_cancel_order -> {
                    /**
                     * 取消订单
                     */
                    TaoAppCommonIosDialog.Builder(this@TaoAppOrderRepayActivity).setTitle_2(
                        "提示").setContent_2("确定要取消该订单吗？").setMode_2(TaoAppCommonIosDialog.Mode.DOUBLE_MODE).setCancel(
                        "取消", null).setConfirm("确认", TaoAppOrderRepayActivityClickListener1OnMultiClick8(this@TaoAppOrderRepayActivity)).create().show()
                }

                R.id.tv_pay_now -> {
                    /**
                     * 立即支付
                     */
                    showPayNow()


                }
                R.id.tv_apply_refund -> {
                    /**
                     * 申请退款
                     */
                    mBean?.order_no?.let { TaoAppApplyRefundActivity.launch(this@TaoAppOrderRepayActivity, it,mBean?.order_status) }
                }
                R.id.tv_apply_refund2 -> {
                    /**
                     * 申请退款(换绑环节)
                     */
                    showApplyRefundDialog(mOrderNo!!)
                }
                R.id.tv_contact_customer, R.id.tv_group_action -> {
                    /**
                     * 联系客服
                     */
                    mOrderNo?.let { mViewModel.createGroupChat(it) }
                }
                R.id.tv_refunding_contact_customer -> {
                    /**
                     * 【退款中】-联系客服
                     */
                    enterApplyRefund()
                }
                R.id.tv_single_contact_customer -> {
                    if (isSeller) {
                        // Elvis binds tighter than ==, so a null status is compared as "" and
                        // takes the group-chat branch rather than the waiter lookup.
                        if (mBean?.order_status ?: "" == "4") {
                            mBean?.let {
                                it.game_id?.let { it1 -> mViewModel.getWaiter(it1) }
                            }
                        } else {
                            mOrderNo?.let {
                                mViewModel.createGroupChat(it)
                            }

                        }
                    } else {
                        mBean?.let {
                            it.game_id?.let { it1 -> mViewModel.getWaiter(it1) }
                        }
                    }
                }
                R.id.tv_change_contact_customer -> {
                    /**
                     * 【换绑环节】 -联系客服
                     */
                    mOrderNo?.let {
                        mViewModel.createGroupChat(it)
                    }
                }

                R.id.tv_cancel_refund -> {
                    // The confirm action is built with this activity; "返回" only dismisses the
                    // dialog.
                    TaoAppCommonIosDialog.Builder(this@TaoAppOrderRepayActivity).setTitle_2(
                        "提示").setContent_2("确定要取消该退款吗？").setMode_2(TaoAppCommonIosDialog.Mode.DOUBLE_MODE).setCancel(
                        "返回", null).setConfirm("确认", TaoAppOrderRepayActivityClickListener1OnMultiClick15(this@TaoAppOrderRepayActivity)).create().show()
                }
                R.id.cl_goods_detail -> {
                    mBean?.goods_id?.let { it ->
                        //商品详情
                        RouterManager.getInstance().openGoodsDetailActivity(it, null, null, false, true)
                    }
                }
                R.id.ll_update_safeguard ->{
                    // Editing is off only for a pending-payment order ("0"). With no detail
                    // loaded, mBean is null, null != "0" holds, and isEdit is true.
                    val isEdit = mBean?.order_status != "0"
                    // protectionListData comes from the protectionList request made in initData,
                    // so the pop cannot open before that response arrives.
                    protectionListData?.let {
                        showProtectionListPop(this@TaoAppOrderRepayActivity, isEdit, it, TaoAppOrderRepayActivityClickListener1OnMultiClick171(isEdit, this@TaoAppOrderRepayActivity))
                    }
                }

                R.id.iv_time_tips ->{
                    showReturnTimeExplainPop(this@TaoAppOrderRepayActivity)
                }
            }

        }
    }

    /**
     * Each run re-queries the status only while isRefresh is true. Clearing the flag ends the poll
     * chain at its next run, because the status observer re-posts this runnable only for an unpaid
     * reply.
     */
    private val runnable = Runnable {
        if (isRefresh) {
            mBean?.let {
                it.order_no?.let { it1 -> mViewModel.getOrderStatus(it1) }
            }
        }
    }

    private fun countdownTime(timeLength: Long) {
        // initData runs on every resume, so any earlier timer is cancelled before a new one
        // starts; otherwise two timers would write to the same label.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(timeLength, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // onTick fires about once a second with the time left, which getTime formats.
                mBinding.tvCountdown.text = getTime(millisUntilFinished) + " 后订单将关闭"
            }

            override fun onFinish() {
                // When the time runs out the label is hidden; the order status itself is only
                // refreshed by the next detail load.
                mBinding.tvCountdown.visibility = View.INVISIBLE
            }
        }.start()

    }

    private var countDownTimer: CountDownTimer? = null

    private var consultKind: String? = null
    private var selectProtectionBean: ProtectionListBean? = null

    /**
     * Opens a one-to-one chat about the goods, but only when both the goods id and the waiter id
     * are present; otherwise nothing happens.
     */
    private fun enterPeerChat(waiterId: String?) {

        mBean?.let {
            it.goods_id?.let { gId ->
                if (waiterId != null) {
                    RouterManager.getInstance()
                        .openPeerChatActivity(waiterId, "goodsInfo", "", gId)
                }
            }

        }

    }

    private fun enterApplyRefund() {
        /**
         * 进入售后客服界面
         */
        RouterManager.getInstance().openSellServiceActivity("after_sale_service")
    }

    /**
     * Splits milliseconds into whole hours, minutes and seconds without zero padding. For example,
     * 3723500 ms gives 1 h, a 123500 ms remainder, 2 min, a 3500 ms remainder and 3 s, shown as "1
     * : 2 : 3". 59000 ms shows just "59".
     */
    private fun getTime(a: Long): String {
        //总小时
        val hours: Long = a / (60 * 60 * 1000)
        //剩余分钟
        val minutesTemp: Long = a - hours * (60 * 60 * 1000)
        val minutes: Long = minutesTemp / (60 * 1000)
        //剩余秒数
        val secondsTemp: Long = minutesTemp - minutes * (60 * 1000)
        val seconds: Long = secondsTemp / 1000
        var str = ""
        if (hours > 0) {
            str = "$hours : $minutes : $seconds"
        } else if (minutes > 0) {
            str = "$minutes : $seconds"
        } else {
            str = "${seconds}"
        }

        return str
    }

    @SuppressLint("SetTextI18n")
    private fun initBuyKnow(bean: TaoAppConfigBean) {
        bean.name
        bean.content
    }

    @SuppressLint("SetTextI18n", "WrongConstant")
    private fun initData(bean: TaoAppOrderBuyDetailBean) {
        mBinding.apply {
            if (TextUtils.isEmpty(bean.group_id).not() && TextUtils.isEmpty(bean.waiter_nickname).not()){
                llGroupInfo.visibility =View.VISIBLE
            }else{
                llGroupInfo.visibility =View.INVISIBLE
            }
            /**
             * 交易关闭倒计时
             */
            val order_close_at = System.currentTimeMillis() / 1000
            // For example, a close time of 160 with now at 100 gives 61, which becomes a 61000 ms
            // timer. A close time equal to now still gives one second, and any earlier time hides
            // the label.
            val length = bean.order_close_at - order_close_at + 1
            if (length > 0) {
                countdownTime(length * 1000)
            } else {
                mBinding.tvCountdown.visibility = View.INVISIBLE
            }

            // All action groups are hidden before the status switch below, so a refreshed detail
            // with a new status does not keep the buttons of the old one.
            llBottomActions.visibility = View.GONE
            llRefundAction.visibility = View.GONE
            llGroupActions.visibility = View.GONE
            tvApplyRefund.visibility = View.GONE
            tvApplyRefund2.visibility = View.GONE
            tvRefundingContact.visibility = View.GONE
            tvContactCustomer.visibility = View.GONE
            //初始化权益
            bean.order_no?.let { orderNo ->
                mViewModel.protectionList(orderNo)
            }

            /**
             * 买家才处理权益入口
             */
            if (!isSeller) {
                // Buyer-only entry for changing protection. It shows for pending payment, shows
                // for "1" to "3" unless the current protection is already the recommended one, and
                // is hidden for every other status.
                when (bean.order_status) {
                    "0" -> {
                        llRefund.visibility = View.VISIBLE
                    }
                    "1", "2", "3" -> {
                        llRefund.visibility = View.VISIBLE
                        bean.protection_str?.let {
                            if (it.is_recommend == "1") {
                                /**
                                 * 已是推荐权益时不展示
                                 */
                                llRefund.visibility = View.GONE
                            }
                        }
                    }
                    else -> {
                        llRefund.visibility = View.GONE
                    }
                }
            }

            //卖家信息
            bean.goodsInfo?.let { goodsInfo ->
                /**
                 * 卖家信息
                 */
                goodsInfo.seller?.let { seller ->
                    seller.avatar?.let {
                        TaoAppImageUtils.loadImageWithCircle(this@TaoAppOrderRepayActivity, it, ivSellerAvatar)
                    }
                    seller.nickname?.let {
                        tvSellerName.text = it
                    }
                    // Only a value of exactly 1 shows the certified and face-verified badges; any
                    // other value hides them.
                    if (seller.is_certified == 1) {
                        ivCertified.visibility = View.VISIBLE
                    }else{
                        ivCertified.visibility = View.GONE
                    }
                    if (seller.is_face == 1) {
                        ivFace.visibility = View.VISIBLE
                    }else{
                        ivFace.visibility = View.GONE
                    }
                }
            }

            bean.goodsInfo?.let {
                it.goods_service_assurance?.let { assuranceList ->
                    //重新赋值
                    safeguardPopList.clear()
                    val safeguardStrList = mutableListOf<String>()
                    assuranceList.forEach { assurance ->
                        assurance.title?.let { title ->
                            if (title.isBlank().not()) {
                                safeguardPopList.add(assurance)// 不要空的
                                safeguardStrList.add(assurance.title!!)
                            }
                        }
                    }
                    // The horizontal list receives every assurance, blank titles included, while
                    // the pop list above keeps only the non-blank ones.
                    serviceAssuranceAdapter.setNewInstance(assuranceList.toMutableList())
                }
            }

            bean.goodsInfo?.let {
                it.goods_title?.let { title ->
                    /**
                     * 商品信息
                     */
                    try {
                        // The title is passed through replaceSpan and parsed as HTML, with a tag
                        // handler for "newSpan" tags, and the trailing newline is dropped. If
                        // parsing throws, the old title text stays.
                        tvGoodsTitle.text = HtmlCompat.fromHtml(
                            HtmlTagUtil.replaceSpan(title),
                            HtmlCompat.FROM_HTML_MODE_COMPACT,
                            null,
                            HtmlTagHandler("newSpan", this@TaoAppOrderRepayActivity)
                        ).removeSuffix("\n")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            /**
             * 卖家不显示退款权益开关
             */
            if (isSeller) {
                ivSwitch.visibility = View.GONE
            } else {
                // The refund switch is shown to buyers only: for a pending-payment order, or for
                // status "1" while is_seller_reply is 0.
                if (bean.order_status == "0" || (bean.order_status == "1" && bean.is_seller_reply == 0)) {
                    ivSwitch.visibility = View.VISIBLE
                } else {
                    ivSwitch.visibility = View.GONE
                }
            }

            bean.protection_str?.let {
                llProtection.visibility = View.VISIBLE
                llNoProtection.visibility = View.GONE
                it.name?.let {
                    tvProtectionName.text = it
                }

                it.content?.let {
                    try {
                        // Same HTML handling as the goods title; a parse failure leaves the
                        // previous content.
                        tvProtectionContent.text = HtmlCompat.fromHtml(
                            HtmlTagUtil.replaceSpan(it),
                            HtmlCompat.FROM_HTML_MODE_COMPACT,
                            null,
                            HtmlTagHandler("newSpan", this@TaoAppOrderRepayActivity)
                        ).removeSuffix("\n")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                if (it.is_recommend == "1") {
                    ivRecommend.visibility = View.VISIBLE
                } else {
                    ivRecommend.visibility = View.GONE
                }
                // The protection type chosen here is passed to payOrderAgain and to the
                // mini-program launch when paying.
                protectionType = it.type.toString()

                it.amount?.let { amount ->
                    mBinding.tvProtectionAmount.text = amount
                }

                it.img?.let { img ->
                    TaoAppImageUtils.loadImage(this@TaoAppOrderRepayActivity, img, ivProtectionIcon)
                }
            }
            // With no protection the empty-state row is shown, and the type falls back to "0" so
            // the next payment carries no protection.
            if (bean.protection_str == null) {
                llProtection.visibility = View.GONE
                llNoProtection.visibility = View.VISIBLE
                protectionType = "0"
            }
            /**
             * 售后时长
             */
            if (bean.protection_refund_time != 0) {
                tvRefundTime.text = bean.protection_refund_time.toString()
                llRefundTime.visibility = View.VISIBLE
            } else {
                llRefundTime.visibility = View.GONE
            }
            /**
             * 自助退款权益
             */
            if (bean.is_protection_refund == 1) {
                // The flag and the image are set together here, so the next tap flips from the
                // server's state.
                isOpenEdit = true
                mBinding.ivSwitch.setImageResource(R.mipmap.ic_switch_on)
            } else {
                isOpenEdit = false
                mBinding.ivSwitch.setImageResource(R.mipmap.ic_switch_off)
            }
            /**
             * 金额
             */
            bean.amount?.let {
                // The amount is prefixed with the fullwidth yen sign (U+FFE5) after formatting by
                // toDecimal.
                mBinding.tvAmount.text = "\uFFE5${toDecimal(it)}"
            }

            bean.protection_amount?.let {
                mBinding.tvProtectionPrice.text = "\uFFE5${toDecimal(it)}"
            }

            bean.pay_amount?.let {
                // The total uses showPriceView, which draws the currency sign smaller than the
                // digits.
                showPriceView(tvTotalPrice, toDecimal(it))
            }


            /**
             * 可编辑状态
             */
            if(isCanEdit) {
                when (bean.order_status) {
                    "0" -> {
                        /**
                         * 待付款
                         */
                        if (isSeller.not()) {
                            llBottomActions.visibility = View.VISIBLE
                            llRefundAction.visibility = View.VISIBLE
                        }
                        // 剩余订单
                        val orderNum = bean.wait_pay_num
                        // For example, a wait_pay_num of 3 formats the string resource with "3"
                        // and colours the first occurrence of "3" in the result; a value of 0 or
                        // less leaves the tip hidden.
                        if (orderNum > 0) {
                            val numS = "${orderNum}"
                            val spanStr = getString(R.string.apply_order_tips_s, numS)
                            val ssb = SpannableStringBuilder(spanStr)
                            ssb.setSpan(
                                ForegroundColorSpan(resources.getColor(R.color.color_ffb444)),
                                spanStr.indexOf(numS),
                                spanStr.indexOf(numS) + numS.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            tvPayTips.text = ssb
                            tvPayTipsContainer.visibility = View.VISIBLE
                        }
                    }
                    "1", "2" -> {
                        llBottomActions.visibility = View.VISIBLE
                        if (isSeller.not()) {
                            llBottomActions.visibility = View.VISIBLE
                            llGroupActions.visibility = View.VISIBLE
                            // A buyer sees one group action whose label depends on group_status.
                            // Any other group_status keeps the label left from an earlier state or
                            // from the layout.
                            when (bean.group_status) {
                                1, 2, 3 -> {
                                    tvGroupAction.text = "立即验号"
                                }
                                4, 5 -> {
                                    tvGroupAction.text = "立即换绑"
                                }
                            }
                        }else{
                            // A seller gets the contact button. It starts as "联系客服" and is
                            // relabelled by group_status, and values outside 1 to 5 keep the
                            // default label.
                            tvContactCustomer.visibility = View.VISIBLE
                            tvContactCustomer.text = "联系客服"

                            when (bean.group_status) {
                                1 -> {
                                    tvContactCustomer.text = "邀请验号"
                                }
                                2, 3 ->{
                                    tvContactCustomer.text = "协助验号"
                                }
                                4, 5 -> {
                                    tvContactCustomer.text = "协助换绑"
                                }
                            }
                        }
                    }
                    "3" -> {
                        llBottomActions.visibility = View.VISIBLE
                        if (isSeller.not()) {
                            // For status "3" only the buyer gets the self-service refund button.
                            tvApplyRefund.visibility = View.VISIBLE

                        } else {
                            tvContactCustomer.visibility = View.VISIBLE
                            tvContactCustomer.text = "联系客服"
                        }
                    }

                    "4" -> {
                        llBottomActions.visibility = View.VISIBLE
                        if (isSeller.not()) {
                            tvContactCustomer.visibility = View.VISIBLE
                            // The same contact button serves both roles; only its label differs.
                            tvContactCustomer.text = "申请售后"

                        } else {
                            tvContactCustomer.visibility = View.VISIBLE
                            tvContactCustomer.text = "联系客服"
                        }
                    }
                    "5" -> {
                        if (isSeller.not()) {
                            llBottomActions.visibility = View.VISIBLE
                            tvContactCustomer.visibility = View.VISIBLE
                            tvContactCustomer.text = "联系客服"
                        }
                    }
                    "6" -> {
                        if (isSeller.not()) {
                            llBottomActions.visibility = View.VISIBLE
                            // For status "6" the buyer gets the no-refund dialog button and the
                            // refund-in-progress contact button.
                            tvApplyRefund2.visibility = View.VISIBLE
                            tvRefundingContact.visibility = View.VISIBLE
                        }
                    }
                    "7" -> {
                        // Unlike the other statuses, "7" shows the no-refund dialog button to
                        // sellers as well.
                        llBottomActions.visibility = View.VISIBLE
                        tvApplyRefund2.visibility = View.VISIBLE
                        tvChangeContact.visibility = View.GONE
                    }
                }
            }


            // A null or blank description shows "暂无"; the date fields below show "-" when empty.
            if (bean.status_desc.isNullOrBlank()) {
                tvStatusDesc.text = "暂无"
            } else {
                tvStatusDesc.text = bean.status_desc
            }
            bean.img?.let {
                // The goods image is centre-cropped with 8-unit rounded corners and a placeholder
                // until it loads.
                TaoAppImageUtils.loadImageWithCenterCropAndRoundPlace(
                    this@TaoAppOrderRepayActivity,
                    it,
                    8,
                    com.draratra.base.R.mipmap.ic_goods_placeholder,
                    ivGoodsImg
                )
            }

            bean.game_area_service?.let { tvGameArea.text = it }
            // The plain price reuses showPriceView with the raw amount, while tvAmount above shows
            // the toDecimal-formatted value.
            bean.amount?.let { showPriceView(tvPrice, it) }
            bean.order_no?.let { tvOrderNo.text = it }
            bean.goods_sn?.let { tvGoodsSn.text = it }
            bean.seller_id?.let { tvSellerId.text = it }
            bean.created_at?.let { tvCreatedAt.text = it }

            if(bean.shelf_at.isNullOrEmpty()){
                tvShelfAt.text = "-"
            }else{
                tvShelfAt.text = bean.shelf_at
            }

            if(bean.pay_at.isNullOrEmpty()){
                tvPayAt.text = "-"
            }else{
                tvPayAt.text = bean.pay_at
            }

            if(bean.pay_type_str.isNullOrEmpty()){
                tvPayType.text = "-"
            }else{
                tvPayType.text = bean.pay_type_str
            }
        }

    }

    private val safeguardPopList = mutableListOf<TaoAppGoodsDetailBean.ServiceAssurance>()
    /**
     * Filled by the protection-list observer and handed to the protection pop.
     */
    private var protectionListData: List<ProtectionListBean>? =null
    private var protectionUrl: String? = null
    /**
     * Set from the current protection in initData, or from the picked protection in
     * showSupplementPay. Both payment paths send it to the server, so the latest of the two wins.
     */
    var protectionType:String = "0"

    private val serviceAssuranceAdapter by lazy {
        TaoServiceAssuranceAdapter()
    }

    private var sellServiceUrl: String? = null

    /**
     * Replaces the children of llSafeguard with one inflated TextView per string. Each view wraps
     * its width, is 20dp tall and has a 6dp right margin.
     */
    private fun initSafeguard(safeguardList: List<String>) {
        mBinding.llSafeguard.removeAllViews()
        safeguardList.forEach {
            val textItem =
                LayoutInflater.from(this).inflate(com.draratra.base.R.layout.safeguard_icon_item_layout, null, false) as TextView
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, TaoAppScreenUtil.dp2px(this, 20f)
            )
            params.setMargins(0, 0, TaoAppScreenUtil.dp2px(this, 6f), 0)
            textItem.layoutParams = params
            textItem.text = it
            mBinding.llSafeguard.addView(textItem)
        }
    }
    /**
     * Internal so listener classes outside this class can run order actions. The loading shown
     * here is hidden by the operationValue observer, which then finishes the screen.
     */
    internal fun orderOperation(orderNo: String, action: String) {
        showLoading()
        /**
         * 订单操作
         */
        mViewModel.orderOperation(orderNo, action)
    }

    /**
     * The dialog's confirm button opens the order's group chat through createGroupChat; its cancel
     * button only closes it.
     */
    private fun showApplyRefundDialog(orderno: String) {
        /**
         * 换绑环节退款提示弹窗
         */
        TaoAppCommonIosDialog.Builder(this).setTitle_2("温馨提示")
            .setContent_2("您的订单已进入换绑环节，暂不支持主动申请退款，您可联系群内客服或售后进行退款")
            .setMode_2(TaoAppCommonIosDialog.Mode.DOUBLE_MODE).setCancel("我知道了", null)
            .setConfirm("联系售后", object : TaoAppOnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    mViewModel.createGroupChat(orderno)
                }
            }).create().show()
    }

    /**
     * Shown only by onBackPressed for a buyer's pending-payment order. "暂时离开" finishes the
     * activity, and "联系卖家" requests a sales waiter with kind "1", whose reply opens a peer chat.
     */
    private fun showDetainDialog() {
        /**
         * 挽留弹窗
         */
        TaoAppCommonIosDialog.Builder(mContext).setTitle_2("确认离开订单页面？")
            .setContent_2("• 超出支付时间后，订单将自动关闭；\n• 若您对商品有任何疑问或者顾虑都可以联系在线客服。")
            .setMode_2(TaoAppCommonIosDialog.Mode.DOUBLE_MODE).setContentGravity(Gravity.START)
            .setCancel("暂时离开", object : TaoAppOnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    finish()
                }

            }).setConfirm("联系卖家", object : TaoAppOnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    mBean?.let {
                        it.game_id?.let { gId ->
                            consultKind = "1"
                            mViewModel.shareSalesWaiter(gId, "2", "1")
                        }
                    }

                }

            }).create().show()
    }


    /**
     * Set when the status poll reports paid. It is consumed by toPayResult, either at once if
     * resumed or on the next onResume.
     */
    private var isPaySuccess: Boolean = false
    /**
     * Tracks whether the activity is resumed; while false a paid status is remembered rather than
     * acted on.
     */
    private var isResume: Boolean = false
    /**
     * Gates the status poll: the runnable queries only while it is true, and the payment observers
     * start a new chain only when it is false.
     */
    private var isRefresh: Boolean = false
    /**
     * Marks the pending mini-program launch as a supplement payment, which sends payOrderType 1
     * and skips the status poll.
     */
    private var isSupplement: Boolean = false

    /**
     * Opens the pay pop with the remaining time. Alipay requests a repay order, and WeChat first
     * loads the mini-program config, whose observer launches the payment.
     */
    private fun showPayNow() {
        mBean?.let { bean ->
            val order_close_at = System.currentTimeMillis() / 1000
            // A close time already passed is clamped to 0 rather than passed as a negative time.
            var length = bean.order_close_at - order_close_at
            if (length <= 0) {
                length = 0
            }

            // Nothing is shown until getPayType's result has been stored in mPayTypeList.
            mPayTypeList?.let {pList ->
                showPayConfirmPop(bean.goods_id,null,this, price =  bean.pay_amount.toString(),
                    time = length,isShowCloseDialog = true, payTypeList =  pList.toMutableList() , callBack =object : PayConfirmPop.PayTypeListener{

                        override fun onCallBack(payType: String) {
                            mBean?.order_no?.let {no ->
                                isRefresh =false
                                if (payType == "alipay") {
                                    /**
                                     * 支付宝支付
                                     */
                                    mViewModel.payOrderAgain(payType, no,this@TaoAppOrderRepayActivity.protectionType)
                                }else if(payType == "wechat") {
                                    /**
                                     * 微信小程序支付
                                     */
                                    mViewModel.getMiniAppServiceConfig("1")
                                }
                            }

                        }

                        override fun onConnectServer() {
                            /**
                             * 跳转客服
                             */
                            bean.game_id?.let {
                                // Kind "5" marks a consult started from the pay pop; the waiter
                                // reply opens a peer chat through enterPeerChat.
                                consultKind = "5"
                                mViewModel.shareSalesWaiter(it, "2", "5")
                            }
                        }
                    })
            }


        }
    }

    internal fun showPriceView(tvPrice: TextView, it: String) {
        // For example, "12.00" becomes "￥12.00", and only the first character (the sign) is given
        // an absolute size of 12dp; the digits keep the view's own size.
        val showText: String = "\uFFE5${it}"
        val firstSpan = AbsoluteSizeSpan(12, true)
        //货币符号起始位置
        var first = 0
        //货币符号结束位置
        var second = 1
        val spanText = SpannableString(showText)
        //第一个字符大小设置为指定值
        spanText.setSpan(firstSpan, first, second, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        tvPrice.text = spanText
    }
    /**
     * 补差价支付
     */
    internal fun showSupplementPay(bean: ProtectionListBean) {
        // The chosen protection's type replaces protectionType before paying, so it is also used
        // by any later payment from this screen.
        this@TaoAppOrderRepayActivity.protectionType = bean.type.toString()
        this@TaoAppOrderRepayActivity.mPayTypeList?.let {pList ->
            showPayConfirmPop(null,null,mContext, price =  bean.amount.toString(),
                time = 0,isShowCloseDialog = false, payTypeList =  pList.toMutableList() , callBack =object : PayConfirmPop.PayTypeListener{

                    override fun onCallBack(payType: String) {
                        mBean?.let {
                            it.order_no?.let { orderNo ->
                                selectProtectionBean = bean
                                if (payType == "alipay") {
                                    mViewModel.createSupplementOrder(orderNo, bean.type!!, payType)
                                }else if(payType == "wechat"){
                                    isSupplement = true
                                    mViewModel.getMiniAppServiceConfig("1")
                                }
                            }

                        }

                    }

                    override fun onConnectServer() {
                    }
                })
        }
    }

    /**
     * Pay methods from getPayType; both pay pops need this list before they will open.
     */
    private var mPayTypeList: List<TaoAppPayTypeBean>? =null

    /**
     * Removes any queued poll and resets isPaySuccess so a later resume does not open the result
     * screen a second time.
     */
    private fun toPayResult() {
        /**
         * 支付成功
         */
        mOrderNo?.let {
            handle.removeCallbacks(runnable)
            isPaySuccess = false
            RouterManager.getInstance().openPaySuccessActivity(it)
        }

    }



    /**
     * Registers every view-model result handler. These are lifecycle-bound LiveData observers, so
     * they deliver only while this activity is started.
     */
    override fun createObserve() {
        super.createObserve()

        // The waiter id answered for a consult request opens a peer chat about the goods.
        mViewModel.shareSalesWaiterValue.observe(mContext, {
            enterPeerChat(it)
        })
        // The protection intro config ends a loading state and gives the URL used by the
        // compensation pop.
        mViewModel.protectionIntroValue.observe(this) {
            hideLoading()
            protectionUrl = it.content
        }

        mViewModel.sellServiceConfigValue.observe(this) {
            sellServiceUrl = it.content
        }


        // Every detail emission, one per onResume, replaces mBean and rebuilds the screen.
        mViewModel.orderDetailValue.observe(this) {
            this.mBean = it
            initData(mBean!!)
        }

        mViewModel.operationValue.observe(this) {
            hideLoading()
            // After an order operation, a "refresh_list" event with the current status is posted
            // through EventBus before the screen closes.
            EventBus.getDefault().post(TaoAppEventBean("refresh_list", mBean?.order_status))

            finish()

        }
        mViewModel.payAgainValue.observe(this) {
            if (this.mPayType == "alipay") {
                // Launches Alipay with the returned pay text, then starts the one-second status
                // poll unless one is already running.
                TaoAppPayUtils.startAliPay(this, it.pay_txt)
                if (isRefresh.not()) {
                    isRefresh = true
                    handle.removeCallbacks(runnable)
                    handle.postDelayed(runnable, 1000)
                }

            }
        }

        mViewModel.miniAppConfigValue.observe(this, {
            if (it != null) {
                try {
                    /**
                     * 拉起小程序
                     */
                    mBean?.order_no?.let { no ->

                        TaoAppPayUtils.gotoWxMini(
                            this, it.original_id, it.path, no, is_protection_type = protectionType,
                            payOrderType = if(isSupplement) 1 else 0
                        )
                        // Supplement payments do not start the status poll; a regular repay starts
                        // it as with Alipay.
                        if (isSupplement.not() && isRefresh.not()) {
                            isRefresh = true
                            handle.removeCallbacks(runnable)
                            handle.postDelayed(runnable, 1000)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })

        mViewModel.orderStatus.observe(this, {
            try {
                // Ignores replies that arrive while the activity is finishing.
                if (this.isFinishing)
                    return@observe
            } catch (e: Exception) {
            }
            /**
             * 订单状态-支付
             */
            if (it.status == "1") {
                isPaySuccess = true
                isRefresh = false
                if (isResume) {
                    //支付成功
                    it.status_desc?.let { it1 ->
                        ToastUtil.showShortInCenter(this, it1)
                    }

                    toPayResult()
                }

            } else if (it.status == "0") {
                //暂未支付
                handle.postDelayed(runnable, 1000)
            }

        })

        mViewModel.waiterValue.observe(this) {
            // The waiter found for the game opens a peer chat tagged "goodsOrder" with this order
            // number.
            RouterManager.getInstance().openPeerChatActivity(it, "goodsOrder", mBean?.order_no, "")
        }

        mViewModel.groupChatValue.observe(this) {
            RouterManager.getInstance().openGroupChatActivity(it.id,false)
        }

        mViewModel.payTypeValue.observe(this) {
            mPayTypeList = it
        }

        mViewModel.configValue.observe(this, {
            initBuyKnow(it)
        })

        // Shown after the refund-switch change succeeds; the image is redrawn from isOpenEdit,
        // which the click already flipped.
        mViewModel.changeEditValue.observe(this) {
            ToastUtil.showShortInCenter(this,"修改完成")

            if (isOpenEdit) {
                mBinding.ivSwitch.setImageResource(R.mipmap.ic_switch_on)
            } else {
                mBinding.ivSwitch.setImageResource(R.mipmap.ic_switch_off)
            }
        }

        mViewModel.protectionListValue.observe(this,{
            protectionListData =it
        })

        mViewModel.supplementOrderValue.observe(this, {
            // The supplement order is paid through Alipay with its own pay text; no status poll is
            // started for it.
            if (mPayType == "alipay") {
                TaoAppPayUtils.startAliPay(this, it.pay_txt)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            ivBack.setOnClickListener(clickListener)
            tvComplain.setOnClickListener(clickListener)
            llSafeguard.setOnClickListener(clickListener)
            ivCloseTips.setOnClickListener(clickListener)
            clSafeguard.setOnClickListener(clickListener)
            clSafeguardService.setOnClickListener(clickListener)


            ivReturnTimeSwitch.setOnClickListener(clickListener)
            ivSwitch.setOnClickListener(clickListener)
            tvCancelOrder.setOnClickListener(clickListener)
            tvPayNow.setOnClickListener(clickListener)
            ivOrderNoCopy.setOnClickListener(clickListener)
            ivGoodsSnCopy.setOnClickListener(clickListener)
            tvGroupAction.setOnClickListener(clickListener)
            tvSingleContact.setOnClickListener(clickListener)
            tvChangeContact.setOnClickListener(clickListener)
            tvCancelRefund.setOnClickListener(clickListener)
            tvContactCustomer.setOnClickListener(clickListener)
            tvApplyRefund.setOnClickListener(clickListener)
            tvApplyRefund2.setOnClickListener(clickListener)
            tvRefundingContact.setOnClickListener(clickListener)
            clGoodsDetail.setOnClickListener(clickListener)
            llUpdateSafeguard.setOnClickListener(clickListener)
            llGroupInfo.setOnClickListener(clickListener)
            llRefund.setOnClickListener(clickListener)
            ivTimeTips.setOnClickListener(clickListener)
            // Service assurances scroll horizontally in one row.
            rvServiceAssurance.layoutManager = LinearLayoutManager(this@TaoAppOrderRepayActivity,LinearLayoutManager.HORIZONTAL,false)
            rvServiceAssurance.adapter = serviceAssuranceAdapter
        }
        intent?.let {
            val string = it.getStringExtra("orderNo")
            // A missing orderNo extra leaves mOrderNo null rather than overwriting it.
            if (string != null) {
                mOrderNo=string
            }
        }
        intent?.let {
            isSeller = it.getBooleanExtra("isFromSeller",false)
        }
        intent?.let {
            isCanEdit = it.getBooleanExtra("isCanEdit",true)
        }
        /**
         * 交易须知
         */
        mViewModel.getConfig("after_sale_service")
        mViewModel.getConfig("buyers_notice")
        mViewModel.getConfig("protection_introduce_new")

        mViewModel.getPayType()
    }

    override fun onBackPressed() {
        // Only a buyer leaving a pending-payment order is asked to stay; all other cases finish at
        // once.
        if (mBean?.order_status == "0" && isSeller.not()) {
            showDetainDialog()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its callbacks no longer write to the views after the activity is
        // destroyed.
        countDownTimer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // From here on a paid status is only remembered until the next resume.
        isResume = false
    }

    override fun onResume() {
        super.onResume()
        try {
            isResume = true
            // Reloads the detail on every return, so the screen shows the latest status after a
            // payment app, chat or other page.
            mOrderNo?.let {
                mViewModel.getOrderDetail(it)
            }
            // Finishes a payment that the status poll confirmed while the activity was paused.
            if (isPaySuccess) {
                //支付成功
                toPayResult()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
