/*
 * A centered dialog that shows a total price and a bid price and lets the user accept or refuse
 * the bid through a listener. Call with() before the popup is created, because onCreate copies
 * mPrice and mPriceBid into the text views only once. Values set after onCreate has run are not
 * shown. Accept and refuse both notify the listener first and then dismiss. The close icon
 * dismisses without notifying anyone.
 */
package com.draratra.base.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.draratra.base.R
import com.draratra.base.utils.TaoAppOnMultiClickListener

class DealBargainPriceCenterPop(context: Context) : CenterPopupView(context) {


    private var mListener: DealBidBargainPriceListener?=null
    private var mPrice = ""
    private var mPriceBid = ""

    override fun getImplLayoutId(): Int {
        return R.layout.deal_bargain_price_center_layout
    }

    override fun onCreate() {
        super.onCreate()
        val priceTotal = findViewById<TextView>(R.id.tv_price)
        val priceBid = findViewById<TextView>(R.id.tv_price_bid)
        val confirm = findViewById<TextView>(R.id.tv_confirm)
        val refuse = findViewById<TextView>(R.id.tv_refuse)
        val close = findViewById<ImageView>(R.id.iv_close)
        priceTotal.text = mPrice
        priceBid.text = mPriceBid

        close.setOnClickListener {
            dismiss()
        }

        // If agreeValue throws, the exception is caught and printed, and dismiss is skipped, so
        // the dialog stays open.
        confirm.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                try {
                    mListener?.agreeValue()
                    dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        refuse.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                try {
                    mListener?.refusePrice()
                    dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Stores the values that onCreate reads later and returns this, so the call can be chained
     * inside asCustom.
     */
    fun with(price: String, priceBid: String, listener: DealBidBargainPriceListener) :DealBargainPriceCenterPop{
        mPrice = price
        mPriceBid = priceBid
        mListener=listener
        return this
    }

    /**
     * Neither callback receives the prices, so the caller must keep its own copy.
     */
    interface DealBidBargainPriceListener {
        fun agreeValue()
        fun refusePrice()
    }
}
