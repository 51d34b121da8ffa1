/*
 * Shows a centred dialog where the user bids a lower price than the current one. A bid is accepted
 * only if it is a number strictly above 10 and strictly below the price passed to with(). On
 * confirm the text is checked, a centred toast explains any rejection, and a valid value goes to
 * the listener before the dialog closes. with() must run before onCreate, since the price is
 * displayed and compared there.
 */
package com.draratra.base.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.draratra.base.R
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.ToastUtil

@SuppressLint("ViewConstructor")
class BargainPriceCenterPop(mContext: Context) : CenterPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.bargain_price_center_layout
    }
    /**
     * Starts at 0.0F, so if with() is never called every bid fails the upper bound, because no
     * value above 10 is below 0.
     */
    internal var mPrice: Float? = 0.0F
    internal var mListener: BidBargainPriceListener? = null

    override fun onCreate() {
        super.onCreate()
        val tvPrice = findViewById<TextView>(R.id.tv_price)
        val etBidPrice = findViewById<EditText>(R.id.et_bid_price)
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }

        // Shows Float's toString form, so 100 appears as "100.0".
        tvPrice.text = mPrice.toString()
        // Allows digits and a decimal point but no minus sign.
        etBidPrice.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        tvConfirm.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // Text that passes the keyboard but not toFloat, such as "." alone, throws here
                // and is caught, so the dialog stays open with no toast.
                try {
                    val value = etBidPrice.text.toString()
                    if (value.isBlank()) {
                        ToastUtil.showShortInCenter(context,"价格不能为空")
                        return
                    } else if (value.toFloat() <= 10.0f || value.toFloat() >= mPrice!!) {
                        ToastUtil.showShortInCenter(context,"价格需低于当前价格，高于10元")
                        return
                    }
                    mListener?.inputValue(value.toFloat())
                    dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    fun with(price: Float, listener: BidBargainPriceListener): BargainPriceCenterPop {
        this.mPrice = price
        this.mListener = listener
        return this
    }

    /**
     * Receives the accepted bid just before the dialog closes.
     */
    interface BidBargainPriceListener {
        fun inputValue(price: Float)
    }

}
