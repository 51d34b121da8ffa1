/*
 * Runs the order confirmation screen for the goods id passed in the launching intent. initView
 * fires the config, pay info, pay type and safeguard requests, and the LiveData observers set up
 * in createObserve fill the layout and the shared fields as each result arrives. Prices move
 * through three string fields: payPrice comes from the pay info, selectProtection or
 * unSelectProtection adds or drops the chosen protection amount to form totalPrice, and
 * createOrder passes totalPrice to the pay confirm pop. Paying needs the transfer agreement
 * ticked; a created order opens an external pay flow, and a handler then polls the order status
 * once a second while isRefresh is true. A success seen while resumed, or at the next onResume,
 * opens the pay result page and finishes this one.
 */
package com.draratra.home.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.draratra.base.bean.PayInfoBean
import com.draratra.base.bean.ProtectionListBean
import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.bean.TaoAppGoodsDetailBean
import com.draratra.base.bean.TaoAppLibertyConfigBean
import com.draratra.base.bean.TaoAppPayTypeBean
import com.draratra.base.dialog.PayConfirmPop
import com.draratra.base.dialog.ProtectionTimeInputPop
import com.draratra.base.dialog.showProtectionTimeInputPop
import com.draratra.base.dialog.showReturnTimeExplainPop
import com.draratra.base.dialog.TaoAppCompensatePop
import com.draratra.base.dialog.showPayConfirmPop
import com.draratra.base.dialog.showSafeguardBottomPop
import com.draratra.base.dialog.showConfigBottomPop
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.help.tao.HtmlTagHandler
import com.draratra.base.help.tao.HtmlTagUtil
import com.draratra.base.taoadapter.ProtectionAdapter
import com.draratra.base.taoadapter.TaoServiceAssuranceAdapter
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.taoext.toDecimal
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppPayUtils
import com.draratra.base.utils.ToastUtil
import com.draratra.home.R
import com.draratra.home.databinding.ActivityOrderConfirmBinding
import com.draratra.home.taoweight.TaoAppForeverSafeDialog
import com.umeng.analytics.MobclickAgent
import java.math.BigDecimal
import java.util.Timer
import java.util.TimerTask
import kotlin.math.min

/**
 * [订单确认页面]
 */
@Route(path = "/ModuleHome/OrderConfirmActivity")
class TaoAppOrderConfirmActivity :
    TaoBaseVMBActivity<TaoAppOrderConfirmViewModel, ActivityOrderConfirmBinding>(R.layout.activity_order_confirm) {
    //会话id
    private var consultationId: String? = null
    /** 代售id */
    private var waiterSalesId: String? = null
    /** 游戏id */
    private var gameId: String? = null
    //咨询类型
    private var consultKind: String? = null
    //赔付说明链接
    private var protectionUrl: String? = null
    //账号转让协议
    private var buyAgreementBean: TaoAppConfigBean? = null
    /** 支付价格 */
    private var payPrice = "0.00"
    /** 总价 eg:支付价格+安心价格*/
    private var totalPrice = "0.00"
    /** 原价-eg:price_original*/
    private var priceOriginal = "0.00"
    //服务器
    private var server: String? = null
    //是否同意账号转让协议
    private var isCheckTransfer = false
    //商品id
    private var mGoodsId: String? = ""
    //订单编号
    private var orderNo = ""
    //回血时间
    var returnTime = 8
    //支付方式
    private var mPayType: String = "alipay"
    /**
     * Filled by the payTypeValue observer; createOrder shows no pay pop while this is still null.
     */
    private var mPayTypeList: List<TaoAppPayTypeBean>? = null
    //是否开启回血时间
    private var isOpenReturnTime = true
    //流转保障相关配置列表
    private var safeguardList: List<TaoAppLibertyConfigBean>? = null
    //流转保障弹窗列表
    private var safeguardPopList: MutableList<TaoAppGoodsDetailBean.ServiceAssurance> = ArrayList()
    //安心包赔adapter
    val mProtectionAdapter by lazy { ProtectionAdapter() }
    //安心包赔类型
    var protectionType: String = "0"
    //购买信息
    private var bean: PayInfoBean? = null
    /**
     * 是否轮询订单支付状态
     */
    private var isRefresh: Boolean = false
    /**
     * True between onResume and onPause; a status "1" result navigates at once only while this is
     * set.
     */
    private var isResume: Boolean = false
    /**
     * Set when the order status reports "1", so onResume can open the result page if payment
     * finished while the screen was paused.
     */
    private var isPaySuccess: Boolean = false
    /**
     * Posts the status poll runnable; the no-argument Handler binds to the Looper of the thread
     * that builds the activity.
     */
    private var handle = Handler()
    //流转保障列表
    private val serviceAssuranceAdapter by lazy { TaoServiceAssuranceAdapter() }
    //countdown timer
    private var countDownTimer: CountDownTimer? = null
    /**
     * java.util.Timer runs its task on its own thread, which is why the bargain countdown task
     * hops to the UI with runOnUiThread; it is cancelled at zero or in onDestroy.
     */
    private var mTimer: Timer? = null

    /**
     * 点击事件处理
     */
    private val clickListener = object : TaoAppOnMultiClickListener() {
        // Dispatches on the tapped view's id; some branches list two ids so both views of a pair
        // act the same.
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.ll_tips -> {//点击tips
                    mBinding.tipsContainer.visibility = View.GONE
                    enterRecommendWaiter()
                }
                R.id.iv_close_tips -> {//关闭提示
                    mBinding.tipsContainer.visibility = View.GONE
                }
                // Payment is gated first on the agreement flag toggled by the transfer branch.
                // With no protection chosen (type "0"), a dialog asks first: its cancel button
                // still creates the order without protection, while confirm only closes it so the
                // user can pick an item from the list.
                R.id.tv_confirm_order, R.id.ll_confirm_order -> {//支付
                    if (!isCheckTransfer) {
                        ToastUtil.showShortInCenter(
                            this@TaoAppOrderConfirmActivity,
                            "请先同意《账号转让协议》"
                        )
                        return
                    }
                    if (protectionType == "0") {
                        TaoAppForeverSafeDialog.Builder(this@TaoAppOrderConfirmActivity)
                            .setContentGravity_2(Gravity.START or Gravity.RELATIVE_LAYOUT_DIRECTION)
                            .setCancel("暂不包赔", ForeverCancelListener(this@TaoAppOrderConfirmActivity))
                            .setConfirm("确认包赔", ForeverConfirmListener(this@TaoAppOrderConfirmActivity))
                            .create()
                            .show()
                    } else {
                        MobclickAgent.onEvent(this@TaoAppOrderConfirmActivity, "Order_Pay_Click")
                        createOrder()
                    }
                }
                // safeguardPopList holds only the items with non-blank titles and stays empty
                // until pay info has arrived.
                R.id.cl_safeguard, R.id.ll_safeguard -> {//售后保障弹窗
                    MobclickAgent.onEvent(this@TaoAppOrderConfirmActivity, "safety_service")
                    showSafeguardBottomPop(this@TaoAppOrderConfirmActivity, safeguardPopList)
                }
                R.id.cl_safeguard_service -> {//安心包赔
                    // Until protectionIntroValue has delivered its content, protectionUrl is null
                    // and this tap has no effect.
                    protectionUrl?.let { TaoAppCompensatePop(this@TaoAppOrderConfirmActivity, it) }
                }
                R.id.cl_transfer, R.id.iv_check_transfer -> {//账号转让协议
                    // The flag and its icon change together, so the checkbox image always matches
                    // what the pay branch will check.
                    isCheckTransfer = !isCheckTransfer
                    if (isCheckTransfer) mBinding.checkTransfer.setImageResource(R.mipmap.ic_protection_check)
                    else mBinding.checkTransfer.setImageResource(R.mipmap.ic_protection_no_check)
                }
                R.id.tv_transfer -> {//账号转让协议弹窗
                    // Shows the agreement only when the bean, its name and its content are all
                    // non-null; the bean is set by the buyAgreementValue observer.
                    buyAgreementBean?.apply {
                        name?.let { text ->
                            content?.let { content ->
                                showConfigBottomPop(this@TaoAppOrderConfirmActivity,
                                    text, content)
                            }
                        }
                    }
                }
                R.id.tv_buy_tips -> {
                    // The result is handled by the configValue observer, which hides loading and
                    // opens the bottom pop through initTaoAppBuyKnow.
                    mViewModel.getConfig("buyers_notice") //买家须知协议
                }
                R.id.iv_bargain_close -> {
                    mBinding.bargainBottomTips.visibility = View.GONE
                }
                R.id.tv_time,
                R.id.tv_time_end
                    -> {
                    // The pop is prefilled with the current returnTime, and its callback receives
                    // the entered value as an Int.
                    showProtectionTimeInputPop(this@TaoAppOrderConfirmActivity,
                        returnTime.toString(),
                        object : ProtectionTimeInputPop.ProtectionInputListener {
                            override fun callback(minutes: Int) {
                                val time = minutes.toString()
                                if (time.isNotBlank()) {
                                    // Only the upper bound of 168 is checked here. An accepted
                                    // value updates both time labels; createOrder sends it on pay.
                                    if (time.toInt() <= 168) {
                                        // For example, an input of 30 sets returnTime to 30 and
                                        // both labels to "30 分钟"; an input of 200 shows the range
                                        // toast and keeps the old value.
                                        returnTime = time.toInt()
                                        mBinding.time.text = "$time 分钟"
                                        mBinding.timeEnd.text = "$time 分钟"
                                    } else {
                                        ToastUtil.showShortInCenter(
                                            this@TaoAppOrderConfirmActivity,
                                            "请输入0 - 168之间的整数！")
                                    }
                                } else {
                                    ToastUtil.showShortInCenter(
                                        this@TaoAppOrderConfirmActivity,
                                        "请输入0 - 168之间的整数！")
                                }
                            }
                        })
                }
                R.id.iv_time_tips -> {
                    showReturnTimeExplainPop(this@TaoAppOrderConfirmActivity)
                }
            }
        }
    }

    /**
     * 轮询订单支付状态
     */
    private val runnable = Runnable {
        // Runs once per post and never reposts itself: the orderStatus observer reposts it on
        // status "0". Polling therefore ends once isRefresh is false or a status other than "0"
        // comes back.
        if (isRefresh) {
            mViewModel.getOrderStatus(orderNo)
        }
    }

    /**
     * 格式化为时间秒
     */
    private fun analysisTaoAppTime(time: Long): String {
        //相差小时
        val H = if (time >= 60 * 60) time / 3600 else 0
        //相差分钟
        val M = if (time >= 60) (time % 3600) / 60 else 0
        //相差秒
        val S = if (time >= 0) (time % 3600) % 60 else 0
        // Splits seconds into hours, minutes and seconds and leaves out leading zero units. For
        // example, 3725 gives H=1, M=(3725%3600)/60=2 and S=5, so "1h 2min 5 s"; 125 gives "2min 5
        // s"; 59 gives "59 s". A negative input leaves all three at 0 and gives "0 s".
        return if (H > 0) {
            "${H}h ${M}min ${S} s"
        } else if (M > 0) {
            "${M}min ${S} s"
        } else {
            "$S s"
        }
    }

    /**
     * 创建订单并支付
     */
    fun createOrder() {
        // totalPrice holds whatever selectProtection or unSelectProtection last stored, so the pop
        // shows the amount including any selected protection.
        val totalPrice = totalPrice
        // Nothing happens until the pay type list has arrived from getPayType.
        mPayTypeList?.let {
            showPayConfirmPop(mGoodsId, server, mContext,
                totalPrice, 900,true, it.toMutableList(), object : PayConfirmPop.PayTypeListener {
                    override fun onCallBack(payType: String) {
                        // Stored so the payOrderInfo observer knows whether to start the "alipay"
                        // flow or fetch the "wechat" mini app config.
                        mPayType = payType
                        mGoodsId?.let { let ->
                            this@TaoAppOrderConfirmActivity.showLoading()
                            // The return time is sent as its string form only while
                            // isOpenReturnTime is set; otherwise an empty string is sent.
                            val time = if (isOpenReturnTime) returnTime.toString() else ""
                            // Cleared so the payOrderInfo observer starts a fresh poll chain for
                            // the new order number.
                            isRefresh = false
                            mViewModel.createPayOrder(
                                let,
                                payType,
                                time,
                                waiterSalesId,
                                consultationId,
                                bean?.online_status,
                                bean?.offline_hour, protectionType)
                        }
                    }
                    // Needs gameId, which only arrives with the pay info. The
                    // shareSalesWaiterValue observer then opens the chat, and consultKind records
                    // "5" for this entry point.
                    override fun onConnectServer() {
                        gameId?.let { id ->
                            consultKind = "5"
                            mViewModel.shareSalesWaiter(id, "2", "5")
                        }
                    }
                })
        }
    }

    @SuppressLint("WrongConstant")
    private fun createTaoAppViewFlipper(imgs: List<String>) {
        mBinding.viewFlipper.apply {
            removeAllViews()
            setInAnimation(context, R.anim.flipper_bottom_in)
            setOutAnimation(context, R.anim.flipper_top_out)
            imgs.forEach {
                val textView = TextView(context)
                textView.textSize = 10f
                textView.setTextColor(context.resources.getColor(R.color.main_color))
                textView.text = it
                textView.maxLines = 1
                textView.ellipsize = TextUtils.TruncateAt.END
                addView(textView)
            }
            startFlipping()//开始轮播
        }
    }

    //数据配置
    override fun createObserve() {
        super.createObserve()
        mViewModel.apply {
            // Shared by the tips tap (consultKind "1") and the pay pop's connect action
            // (consultKind "5"); both lead here and open the peer chat with the returned waiter
            // id.
            shareSalesWaiterValue.observe(mContext) {//聊天界面
                it?.let { id ->
                    enterPeerChat(id)
                }
            }
            // Each config observer clears the loading shown in initView or by the buyers notice
            // tap before it stores or shows its result.
            configValue.observe(this@TaoAppOrderConfirmActivity) {
                hideLoading()
                initTaoAppBuyKnow(it)
            }
            buyAgreementValue.observe(this@TaoAppOrderConfirmActivity) {
                hideLoading()
                buyAgreementBean = it
            }
            protectionIntroValue.observe(this@TaoAppOrderConfirmActivity) {
                hideLoading()
                protectionUrl = it.content
            }
            // The bean is kept because createOrder sends its online_status and offline_hour. This
            // observer can fire again when the bargain countdown reaches zero and reloads pay
            // info, which rebuilds the whole layout.
            payInfo.observe(this@TaoAppOrderConfirmActivity) {
                bean = it
                hideLoading()
                initTaoAppPayInfo(it)
            }
            // order_no is stored before any pay flow starts, because both the status poll and the
            // result page read it.
            payOrderInfo.observe(this@TaoAppOrderConfirmActivity) {
                hideLoading()
                orderNo = it.order_no// 订单编号
                // Analytics are wrapped in a try, so a failure there never stops the pay flow
                // below.
                try {
                    val map: HashMap<String?, String?> = HashMap()
                    map["platform_cash"] = totalPrice //支付金
                    map["is_indemnification_service"] = protectionType //安心包赔类型
                    map["goods_id"] = mGoodsId.toString()//商品id
                    val user = UserManager.getUser()
                    val uid = user?.id.toString()
                    map["user_id"] = uid//用户id
                    MobclickAgent.onEvent(
                        this@TaoAppOrderConfirmActivity, "Order_create", map)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Polling starts one second after the pay app is launched. The isRefresh guard
                // stops a second delivery from starting a parallel poll chain, and removeCallbacks
                // drops any post still pending.
                if (mPayType == "alipay") {
                    val txt = it.pay_txt
                    TaoAppPayUtils.startAliPay(this@TaoAppOrderConfirmActivity, txt)
                    if (!isRefresh) {
                        isRefresh = true
                        handle.removeCallbacks(runnable)
                        handle.postDelayed(runnable, 1000)
                    }
                } else if (this@TaoAppOrderConfirmActivity.mPayType == "wechat") {
                    // For wechat, polling starts only after the mini app jump, in the
                    // miniAppConfigValue observer.
                    mViewModel.getMiniAppServiceConfig("1")
                }
            }
            // A null config, or an exception from the jump, starts no polling.
            miniAppConfigValue.observe(this@TaoAppOrderConfirmActivity) {
                if (it != null) {
                    try {
                        TaoAppPayUtils.gotoWxMini(this@TaoAppOrderConfirmActivity,
                            it.original_id, it.path, orderNo, protectionType, 0)
                        if (!isRefresh) {
                            isRefresh = true
                            handle.removeCallbacks(runnable)
                            handle.postDelayed(runnable, 1000)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Results are ignored once the activity is finishing. Status "1" latches success and
            // stops polling, navigating now if resumed or else in onResume. Status "0" polls again
            // in one second. Any other status ends the chain, since nothing reposts the runnable.
            orderStatus.observe(this@TaoAppOrderConfirmActivity) {
                if (isFinishing) return@observe
                when (it.status) {
                    "1" -> { //支付成功
                        isPaySuccess=true
                        isRefresh = false
                        if (isResume) {
                            it.status_desc?.apply {
                                ToastUtil.showShortInCenter(this@TaoAppOrderConfirmActivity, this)
                            }
                            toTaoAppPayResult()
                        }
                    }
                    "0" -> {//未支付
                        handle.postDelayed(runnable, 1000)
                    }
                    else -> {}
                }
            }
            // Unchecked cast of the delivered value to the pay type list.
            payTypeValue.observe(this@TaoAppOrderConfirmActivity) { //支付方式列表
                mPayTypeList = it as List<TaoAppPayTypeBean>?
            }
            //流转保障相关配置列表
            safeguardConfigList.observe(this@TaoAppOrderConfirmActivity) {
                safeguardList = it
            }
            // Marks each item whose is_recommend is "1" as selected, copies its type into
            // protectionType and recomputes the totals; every other item is deselected. If no item
            // is recommended, protectionType keeps its current value. This list is requested only
            // after payPrice is set, so the recommended total builds on the right pay price.
            protectionListValue.observe(this@TaoAppOrderConfirmActivity) {
                //安心包赔 默认选中推荐项
                for (i in it) {
                    if (i.is_recommend == "1") {
                        i.isSelect = true
                        protectionType = i.type.toString()
                        i.amount?.let { amount ->
                            selectProtection(
                                amount)
                        }
                    } else i.isSelect = false
                }
                mProtectionAdapter.setNewInstance(it.toMutableList())
            }
        }
    }

    /**配置内容弹窗显示*/
    @SuppressLint("SetTextI18n")
    private fun initTaoAppBuyKnow(bean: TaoAppConfigBean) {
        // Shows the pop only when both name and content are non-null.
        bean.name?.let { text ->
            bean.content?.let { content ->
                showConfigBottomPop(this@TaoAppOrderConfirmActivity,
                    text, content)
            }
        }
    }

    /**
     * 进入用户聊天页面
     */
    private fun enterPeerChat(waiterId: String) {
        // Opens nothing while mGoodsId is null; otherwise it opens the chat with the "goodsInfo"
        // source and the goods id.
        if (mGoodsId != null) RouterManager.getInstance()
            .openPeerChatActivity(waiterId, "goodsInfo", "", mGoodsId!!)
    }

    /**
     * 进入推荐代售客服
     */
    private fun enterRecommendWaiter() {
        // Does nothing before gameId arrives with the pay info.
        gameId?.apply {
            consultKind = "1"
            mViewModel.shareSalesWaiter(this, "2", "1")
        }
    }

    //购买信息配置显示
    @SuppressLint("SetTextI18n", "WrongConstant")
    private fun initTaoAppPayInfo(bean: PayInfoBean) {
        // gameId is set only here, so both chat actions wait for the pay info.
        gameId = bean.game_id //游戏id
        //轮播通知数据
        mBinding.apply {
            // A null or empty collectUserArr hides the flipper instead of building it empty.
            if (bean.collectUserArr.isNullOrEmpty()) {
                viewFlipper.visibility = View.GONE
            } else {
                viewFlipper.visibility = View.VISIBLE
                bean.collectUserArr?.let { createTaoAppViewFlipper(it) }
            }

            bean.seller?.let { seller ->
                seller.avatar?.let {
                    TaoAppImageUtils.loadImageWithCircle(this@TaoAppOrderConfirmActivity, it, sellerAvatar)
                }
                seller.nickname?.let {
                    sellerName.text = it
                }
                // Each badge shows only when its flag equals 1; any other value hides it.
                if (seller.is_certified == 1) {
                    isCertified.visibility = View.VISIBLE
                } else {
                    isCertified.visibility = View.GONE
                }
                if (seller.is_face == 1) {
                    isFace.visibility = View.VISIBLE
                } else {
                    isFace.visibility = View.GONE
                }

            }
            //售后保障
            bean.goods_service_assurance?.apply {
                // The bottom pop list gets only the items with non-blank titles, while the
                // horizontal list gets every item, blank titles included.
                safeguardPopList.clear()
                val labels: MutableList<String> = ArrayList()
                for (itemBean in this) {
                    itemBean.title?.let { title ->
                        if (title.isNotBlank()) {
                            safeguardPopList.add(itemBean)
                            labels.add(title)
                        }
                    }
                }
                serviceAssuranceAdapter.setNewInstance(toMutableList())
            }
            // Each keyword value is prefixed with " | ": values A and B give " | A | B". A null or
            // empty list hides the row.
            bean.goodsItemKeyword?.let { list ->
                if (list.isNotEmpty()) {
                    mBinding.attribute.visibility = View.VISIBLE
                    val str = StringBuilder()
                    for (i in list.indices) {
                        //可显示部分
                        val showKey = " | ${list[i].value}"
                        str.append(showKey)
                    }
                    mBinding.attribute.text = str
                } else {
                    mBinding.attribute.visibility = View.GONE
                }
            } ?: run {
                mBinding.attribute.visibility = View.GONE
            }
            bean.img?.let { TaoAppImageUtils.loadImageWithCenterCropAndRound(this@TaoAppOrderConfirmActivity, it, 8, goodsImg) }
            //刀刀返 bargain_info
            if (bean.bargainInfo?.status == 1) {
                bottomOriginalPrice.visibility = View.VISIBLE
                originalPrice.visibility = View.VISIBLE
                // The difference is handled as seconds: the timer subtracts 1 every 1000 ms, and
                // analysisTaoAppTime formats the value as seconds.
                var reckonTime = bean.bargainInfo?.expire_time!! - bean.bargainInfo?.currentTime!!
                if (reckonTime > 0){
                    mBinding.bargainBottomTips.visibility = View.VISIBLE
                    mBinding.bargainTime.text = analysisTaoAppTime(reckonTime)
                    // Each tick moves to the UI thread. At zero the timer cancels itself, hides
                    // the bargain tips and reloads the pay info so the bargain state is refreshed.
                    mTimer = Timer()
                    mTimer?.schedule(object : TimerTask() {
                        override fun run() {
                            runOnUiThread {
                                if (reckonTime == 0L) {
                                    mTimer?.cancel()
                                    if (mBinding.bargainBottomTips.visibility == View.VISIBLE) {
                                        mBinding.bargainBottomTips.visibility = View.GONE
                                    }
                                    if (mGoodsId != null) mViewModel.getPayInfo(mGoodsId.toString())
                                } else {
                                    reckonTime -= 1
                                    mBinding.bargainTime.text = analysisTaoAppTime(reckonTime)
                                }
                            }
                        }
                    }, 1000, 1000)
                }
                // Shows the lower of the bargain price and the regular price: 80.5 against "100"
                // gives 80.5. A null or unparsable value lands in the catch and leaves the price
                // view unchanged.
                try {
                    //刀刀返最低价格
                    val price = bean.bargainInfo?.price!!
                    val aPrice = bean.price!!
                    val min = min(price, aPrice.toFloat())
                    min.toString().let { showTaoAppPriceView(mBinding.price, it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                //原价
                priceOriginal = toDecimal(bean.price_original)
                // The original price is drawn struck through in the header.
                priceOriginal.let {
                    mBinding.originalPrice.text = it
                    mBinding.originalPrice.paintFlags = mBinding.originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    //底部栏
                    mBinding.bottomOriginalPrice.text = it
                    // Copies the header's paint flags, which already include the strike-through,
                    // so the bottom bar matches.
                    mBinding.bottomOriginalPrice.paintFlags = mBinding.originalPrice.paintFlags
                }
            } else {
                // Without an active bargain, both original price views are hidden and
                // priceOriginal keeps its previous value, so sums built on it stay off screen.
                mBinding.bottomOriginalPrice.visibility = View.GONE
                mBinding.originalPrice.visibility = View.GONE
                // price 原价
                bean.price?.let { showTaoAppPriceView(mBinding.price, it) }
            }
            //商品标题
            bean.goodsItemTitle?.let { title ->
                try {
                    // The title goes through HtmlTagUtil.replaceSpan, then a compact HTML parse
                    // with the custom tag handler. removeSuffix drops one trailing newline if the
                    // parsed text ends with it.
                    val sequence = HtmlCompat.fromHtml(
                        HtmlTagUtil.replaceSpan(title), HtmlCompat.FROM_HTML_MODE_COMPACT, null, HtmlTagHandler("newSpan", this@TaoAppOrderConfirmActivity))
                    mBinding.goodsDesc.text = sequence.removeSuffix("\n")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // 游戏区服
            bean.game_area_service?.let {
                // Kept because createOrder passes the server to the pay confirm pop.
                server = it
                mBinding.gameServer.text = it
            }
            //商品/订单编号
            goodsSn.text = bean.goods_sn
            // The copy listener gets the whole bean and this activity.
            goodsSnCopy.setOnClickListener(CopyGoodsSnClickListener(bean,this@TaoAppOrderConfirmActivity))
        }
        // 支付价格
        try {
            // getTaoAppUsablePrice picks usable_price during an active bargain and the regular
            // price otherwise. payPrice keeps the raw string, and totalPrice is reset to the
            // formatted pay price without protection.
            val price = toDecimal(getTaoAppUsablePrice(bean))
            mBinding.goodsPrice.text = "￥${price}"
            //支付价格 - 不带￥
            getTaoAppUsablePrice(bean)?.let {
                payPrice = it
                //总价也要改变
                totalPrice = toDecimal(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Requested last, so the recommended protection item is applied on top of the payPrice
        // just set.
        mGoodsId?.let { mViewModel.protectionList(it) }
    }

    /**
     * Returns null when an active bargain has no usable_price, or when price is null; the caller
     * then leaves payPrice and totalPrice unchanged.
     */
    private fun getTaoAppUsablePrice(bean: PayInfoBean): String? {
        return if (bean.bargainInfo?.status == 1) bean.bargainInfo?.usable_price?.toString()
        else bean.price
    }

    //价格使用方法及样式
    private fun showTaoAppPriceView(textView: TextView, str: String) {
        // Only the first character, the "￥", gets the 12sp span; the digits keep the view's own
        // size. For example, "80.50" becomes "￥80.50" with a smaller sign.
        val priceStr = "￥$str"
        val builder = SpannableString(priceStr)
        val textSizeSpan = AbsoluteSizeSpan(12, true)//第一个参数：字体的尺寸，第二个参数：文本单位是否为sp
        builder.setSpan(textSizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        textView.text = builder
    }

    /**
     * 安心包赔
     */
    internal fun selectProtection(amount: String) {
        // The total is toDecimal(payPrice) plus toDecimal(amount) summed as BigDecimal; with
        // payPrice 100 and amount 15 the sum is 115 before toDecimal formats it. The bottom
        // original price adds the same amount to priceOriginal. A value BigDecimal cannot parse
        // throws into the catch before totalPrice is reassigned.
        mBinding.safePrice.visibility = View.VISIBLE
        try {
            val safeP = toDecimal(payPrice)
            val price = toDecimal(amount)
            //安心包赔价格
            mBinding.safeguardPrice.text = "￥$price"//safeguard_price
            //总价 安心包赔价格+支付价格
            totalPrice = toDecimal(BigDecimal(safeP).add(BigDecimal(price)).toString())
            totalPrice.let {
                showTaoAppPriceView(mBinding.totalPrice, it)
                mBinding.bottomPrice.text = "￥$it"//底部栏
                val bottom = BigDecimal(priceOriginal).add(BigDecimal(price)).toString()
                mBinding.bottomOriginalPrice.text = toDecimal(bottom)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Undoes selectProtection: the total goes back to the formatted pay price and the bottom
     * original price back to priceOriginal.
     */
    private fun unSelectProtection() {
        try {
            mBinding.safePrice.visibility = View.GONE
            //总价 支付价格
            toDecimal(payPrice).let {
                totalPrice = it
                showTaoAppPriceView(mBinding.totalPrice, it)
                mBinding.bottomPrice.text = "￥$it"
                mBinding.bottomOriginalPrice.text = priceOriginal
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The extra keys must match the ones written in launch.
     */
    override fun initView(savedInstanceState: Bundle?) {
        consultationId = intent?.getStringExtra("consultationId")
        waiterSalesId = intent?.getStringExtra("waiterSalesId")
        // apply returns the extra itself, so mGoodsId gets the raw value. The loading and every
        // request except getPayInfo fire even when the goods id is null.
        mGoodsId = intent?.getStringExtra("goodsId").apply {
            this@TaoAppOrderConfirmActivity.showLoading() //主动等待
            mViewModel.getConfig("buy_agreement")   //买家协议
            mViewModel.getConfig("protection_introduce_new") //赔付说明
            this?.let { mViewModel.getPayInfo(it) } //getPayInfo
            mViewModel.getPayType() //支付方式列表
            //流转保障配置列表
            mViewModel.getLibertyConfigData("3")
        }
        mBinding.titleBar.setTitleText("确认订单")
        //按钮点击监听
        mBinding.apply {
            // One listener serves every tappable view; onMultiClick tells them apart by id.
            confirmOrderButton.setOnClickListener(clickListener)
            confirmOrder.setOnClickListener(clickListener)//底部确认按钮
            safeguardService.setOnClickListener(clickListener)
            safeguard.setOnClickListener(clickListener)
            safeguardRow.setOnClickListener(clickListener)
            transfer.setOnClickListener(clickListener)
            checkTransfer.setOnClickListener(clickListener)
            transferLabel.setOnClickListener(clickListener)//点击账号转让协议
            buyTips.setOnClickListener(clickListener)
            bargainClose.setOnClickListener(clickListener)
            timeTips.setOnClickListener(clickListener)//回血时间说明
            time.setOnClickListener(clickListener)//回血时间点击弹出选择窗口
            timeEnd.setOnClickListener(clickListener)//回血时间点击弹出选择窗口
            closeTips.setOnClickListener(clickListener)
            tipsContainer.setOnClickListener(clickListener)
            serviceAssuranceList.apply {
                layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                adapter = serviceAssuranceAdapter
            }
        }
        // The protection list is wired last, after the other views have their listeners and
        // adapters.
        initRecycle()
    }

    private fun initRecycle() {
        mBinding.protectionList.layoutManager = LinearLayoutManager(this@TaoAppOrderConfirmActivity)
        // Tapping the selected item clears it and sets protectionType to "0". Tapping another item
        // selects it alone, takes its type and recomputes the totals when its amount is non-null.
        // notifyDataSetChanged redraws every row because several selection flags can change at
        // once.
        mProtectionAdapter.setOnItemClickListener { adapter, _, position ->
            val dataList = adapter.data
            if ((dataList[position] as ProtectionListBean).isSelect) {//已选时取消
                (dataList[position] as ProtectionListBean).isSelect = false
                protectionType = "0"
                unSelectProtection()
            } else {//未选时选中
                protectionType = (dataList[position] as ProtectionListBean).type.toString()
                for (i in dataList.indices) {
                    val data = (dataList[i] as ProtectionListBean)
                    data.isSelect = i == position
                }
                (dataList[position] as ProtectionListBean).apply {
                    amount?.let { selectProtection(it) }
                }
            }
            mProtectionAdapter.notifyDataSetChanged()
        }
        //适配器绑定
        mBinding.protectionList.adapter = mProtectionAdapter
    }

    //暂不包赔：直接创建订单
    private class ForeverCancelListener internal constructor(private val context: TaoAppOrderConfirmActivity) :
        TaoAppOnMultiClickListener() {
        /**
         * Proceeds without protection; protectionType stays "0" for createPayOrder.
         */
        override fun onMultiClick(v: View?) {
            context.createOrder()
        }
    }

    //确认包赔：关闭弹窗
    // TaoAppForeverSafeDialog closes itself on either button (isClickDismiss).
    private class ForeverConfirmListener internal constructor(private val context: TaoAppOrderConfirmActivity) :
        TaoAppOnMultiClickListener() {
        override fun onMultiClick(v: View?) {
        }
    }

    /**
     * Stops the 30 second countdown and hides the tips, so they never appear while the screen is
     * away. Clearing isResume defers any pay success navigation to onResume.
     */
    override fun onPause() {
        super.onPause()
        isResume = false
        countDownTimer?.cancel()
        mBinding.tipsContainer.visibility = View.GONE
    }

    /**
     * Each resume restarts the 30 second countdown from its full length, then opens the result
     * page if payment already succeeded.
     */
    override fun onResume() {
        super.onResume()
        try {
            startCountTime()
            isResume = true
            if (isPaySuccess){
                toTaoAppPayResult()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops the bargain Timer so its thread does not keep touching views after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        mTimer?.cancel()
        super.onDestroy()
    }

    /**
     * 启动countTime
     */
    private fun startCountTime() {
        // The timer is built once and reused, so repeated resumes only restart it.
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(30000, 1000) {
                override fun onTick(millisUntilFinished: Long) {//开始
                    val count = millisUntilFinished / 1000
                }

                override fun onFinish() {//结束
                    // After 30 seconds on screen without a pause, the tips slide in from the
                    // bottom.
                    mBinding.tipsContainer.visibility = View.VISIBLE
                    mBinding.tipsText.text = getString(R.string.order_confirm_30s_tips)
                    val animation = AnimationUtils.loadAnimation(mContext, R.anim.popup_bottom_in_400)
                    mBinding.tipsContainer.startAnimation(animation)
                }
            }
        }
        countDownTimer?.start()
    }

    /**
     * 跳转结果页面
     */
    private fun toTaoAppPayResult() {
        // Finishing this screen keeps the back button from returning to a paid order.
        MobclickAgent.onEvent(this, "Order_Pay_Success") //支付成功
        TaoAppPaySuccessActivity.launch(this, orderNo)
        finish()
    }

    companion object {

        /**
         * Writes the three extras that initView reads; only goodsId is required.
         */
        fun launch(
            context: Context,
            /** 商品id*/
            goodsId: String,
            /** 代售id */
            waiterSalesId: String? = null,
            /** 会话id */
            consultationId: String? = null
        ) {
            context.startActivity(Intent(context, TaoAppOrderConfirmActivity::class.java).apply {
                putExtra("consultationId", consultationId)
                putExtra("waiterSalesId", waiterSalesId)
                putExtra("goodsId", goodsId)
            })
        }
    }



}
