/*
 * Shows a bottom payment sheet with the price, an optional server line, Alipay and WeChat choices,
 * and an optional countdown. The caller configures it through with() before showing it, and
 * onCreate builds the views from those fields. The pay button passes the chosen type to
 * PayTypeListener and closes the sheet. When close confirmation is on, the back button opens one
 * of two confirm dialogs, chosen by whether goodsId is set. A Timer ticks every second off the
 * main thread, posts its updates to the Activity's UI thread and closes the sheet when time runs
 * out.
 */
package com.draratra.base.dialog

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.core.BottomPopupView
import com.draratra.base.R
import com.draratra.base.bean.TaoAppPayTypeBean
import com.draratra.base.utils.TaoAppOnMultiClickListener

import java.util.Timer
import java.util.TimerTask

class PayConfirmPop(context: Context) : BottomPopupView(context) {
    private var mPrice: String? = null
    private var tvResidueTime: TextView? = null
    /**
     * Seconds left to pay. Zero hides the countdown row and starts no timer.
     */
    private var mTime:Long=0
    private var mShowCloseDialog = false
    /**
     * Reported to the listener as is, so it stays "alipay" until the WeChat row is tapped.
     */
    private var selectType: String = "alipay"
    private var mCallBack: PayTypeListener? = null
    private var mPayTypeList: List<TaoAppPayTypeBean>? = null
    private var server: String? = null
    private var goodsId: String? = null
    /**
     * Cancelled both when the countdown reaches zero and in onDismiss.
     */
    var timer:Timer?=null
    /**每秒调用,解析剩余时间 */
    fun analysisTime(time: Long) {
        // Example: 125 gives minutes 2 and second 5, shown as "2分5秒". 45 gives minutes 0, shown as
        // "45秒".
        val second = time % 60
        val minutes = time / 60
        var content = ""
        content = if (minutes == 0L) {
            "${time}秒"
        } else {
            "${minutes}分${second}秒"
        }
        (context as Activity).runOnUiThread {
            // Posted to the UI thread because the Timer thread calls this method. The context must
            // be an Activity, or the cast throws.
            tvResidueTime?.text =content
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pay_confirm_layout
    }

    override fun onCreate() {
        super.onCreate()
        val tvPrice = findViewById<TextView>(R.id.tv_price)
        val clAlipay = findViewById<ConstraintLayout>(R.id.cl_alipay)
        val clWechat = findViewById<ConstraintLayout>(R.id.cl_wechat)

        val ivAlipayCheck = findViewById<ImageView>(R.id.iv_alipay_check)
        val ivWechatCheck = findViewById<ImageView>(R.id.iv_wechat_check)

        val residueTime = findViewById<LinearLayout>(R.id.ll_residue_time)
        tvResidueTime = findViewById<TextView>(R.id.tv_residue_time)
        val tvServer = findViewById<TextView>(R.id.tv_server)
        val llServer = findViewById<LinearLayout>(R.id.ll_server)


        // Only null hides the row. An empty string still shows it.
        if (server == null) {
            llServer.visibility=View.GONE
        }else{
            llServer.visibility=View.VISIBLE
            tvServer.text=server
        }

        clAlipay?.setOnClickListener {
            selectType = "alipay"
            ivAlipayCheck.setImageResource(R.mipmap.ic_protection_check)
            ivWechatCheck.setImageResource(R.mipmap.ic_protection_no_check)
        }
        clWechat?.setOnClickListener {
            selectType = "wechat"
            ivAlipayCheck.setImageResource(R.mipmap.ic_protection_no_check)
            ivWechatCheck.setImageResource(R.mipmap.ic_protection_check)
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            // When confirmation is off, back closes the sheet at once. Otherwise a null goodsId
            // picks the generic dialog and a set goodsId picks the cancel-pay dialog.
            if (mShowCloseDialog) {
                if(goodsId==null){
                    showCommonIosDialog()
                }else{
                    showCancelPay()
                }
            } else {
                this.dismiss()
            }
        }
        findViewById<TextView>(R.id.tv_pay).setOnClickListener {
            mCallBack?.onCallBack(selectType)
            this.dismiss()
        }
        mPrice?.let { showPriceView(tvPrice, it) }
        // Rows are only made visible here, for types named in the list.
        mPayTypeList?.let {
            for (typeBean in it) {
                if (typeBean.payType == "alipay") {
                    clAlipay.visibility = View.VISIBLE
                }

                if (typeBean.payType == "wechat") {
                    clWechat.visibility = View.VISIBLE
                }
            }
        }

        // A local copy is decremented, so mTime is left unchanged. Example: with mTime 3, the
        // sheet shows 3, 2 and 1 at 0 s, 1 s and 2 s, then cancels and closes at 3 s.
        var nowTime=mTime
        //剩余时间
        if (nowTime==0L){
            residueTime?.visibility=View.GONE
        }else{
            residueTime?.visibility=View.VISIBLE
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    if (nowTime > 0) {
                        analysisTime(nowTime)
                        nowTime--
                    } else {
                        // Cancelling from inside the task stops later runs. The dismiss is posted
                        // to the UI thread.
                        timer?.cancel()
                        (context as Activity).runOnUiThread {
                            this@PayConfirmPop.dismiss()
                        }
                    }
                }

            }, 0, 1000)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops the timer thread when the sheet closes before the countdown ends.
        timer?.cancel()
    }

    private fun showCancelPay() {
        showCancelPayDialog(
            context,
            context.getString(R.string.cancel_pay_tips),
            "确认放弃支付？",
            object : CancelPayClickCallback {
                override fun onCancelClick() {
                    this@PayConfirmPop.dismiss()
                }

                // Closes the sheet first, then asks the listener to contact the server.
                override fun onSureClick() {
                    this@PayConfirmPop.dismiss()
                    mCallBack?.onConnectServer()
                }

                override fun onCloseClick() {

                }

            })
    }
    private fun showCommonIosDialog() {
        TaoAppCommonIosDialog.Builder(context as Activity)
            .setTitle_2("确认放弃支付？")
            .setContent_2("超出支付时效后，订单将自动关闭")
            .setCancel("放弃支付", object : TaoAppOnMultiClickListener() {
                // Giving up only closes the sheet and does not notify the listener.
                override fun onMultiClick(view: View?) {
                    this@PayConfirmPop.dismiss()
                }
            }).setConfirm("继续支付", object : TaoAppOnMultiClickListener() {
                override fun onMultiClick(view: View?) {
                    // Continuing reports the current selection, just like the pay button.
                    mCallBack?.onCallBack(selectType)
                    this@PayConfirmPop.dismiss()
                }
            }).create().show()
    }
    private fun showPriceView(tvPrice: TextView, price: String) {
        // Prefixes the fullwidth yen sign, and the span over index 0 to 1 sizes only that sign to
        // 18 dp. For example, "9.9" becomes "￥9.9".
        val priceStr = "\uffe5$price"
        val spannableString = SpannableString(priceStr)
        val span = AbsoluteSizeSpan(18, true)
        spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        tvPrice.text = spannableString
    }


    /**
     * Stores the values onCreate reads, so it must be called before show. Returns this for
     * chaining.
     */
    fun with(
        goodsId:String?,
        server: String?,
        price: String,
        time: Long,
        isShowCloseDialog: Boolean,
        payTypeList: List<TaoAppPayTypeBean>,
        callBack: PayTypeListener
    ): PayConfirmPop {
        mPrice = price
        mTime=time
        mShowCloseDialog = isShowCloseDialog
        mPayTypeList = payTypeList
        mCallBack = callBack
        this.server = server
        this.goodsId = goodsId
        return this
    }


 /**
  * onCallBack receives "alipay" or "wechat". onConnectServer runs only after the user confirms in
  * the cancel-pay dialog.
  */
 interface PayTypeListener {
        fun onCallBack(payType: String)
        fun onConnectServer()
    }
}
