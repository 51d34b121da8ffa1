/*
 * A centered dialog where the user enters a new price for an item whose current price is shown. As
 * the user types, the input goes to the listener's handPrice together with the actual-price text
 * view, so the caller computes and writes what is displayed there. Confirm parses the input as a
 * Float and hands it to inputValue. with() must run before the popup is created, since the current
 * price is copied into its view only in onCreate.
 */
package com.draratra.base.dialog

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.draratra.base.R
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.ToastUtil
import com.umeng.analytics.MobclickAgent

class DecreasePricePop(context: Context) : CenterPopupView(context) {


    var mListener: DecreasePriceListener?=null
    /**
     * Shown via toString, so 12.5 displays as "12.5" and the default displays "0.0".
     */
    private var mPrice:Float?=0f

    override fun getImplLayoutId(): Int {
        return R.layout.decrease_price_layout
    }

    override fun onCreate() {
        super.onCreate()
        val tv_price = findViewById<TextView>(R.id.tv_price)
        val tv_fact_price = findViewById<TextView>(R.id.tv_fact_price)
        val tv_fact_price_title = findViewById<TextView>(R.id.tv_fact_price_title)
        val tv_tips = findViewById<TextView>(R.id.tv_tips)
        val et_bid_price = findViewById<EditText>(R.id.et_bid_price)
        val tv_confirm = findViewById<TextView>(R.id.tv_confirm)
        val tv_cancel = findViewById<TextView>(R.id.tv_cancel)

        tv_cancel.setOnClickListener {
            dismiss()
        }
        tv_price.text = mPrice.toString()

        // Allows digits and a decimal point only, with no sign flag, so a minus cannot be typed.
        et_bid_price.inputType =InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        et_bid_price.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the field empties the actual-price text, but the title and tips views
                // stay visible once they have been shown.
                if (TextUtils.isEmpty(s)){
                    tv_fact_price.text=""
                }else{
                    tv_fact_price_title.visibility = View.VISIBLE
                    tv_fact_price.visibility = View.VISIBLE
                    tv_tips.visibility = View.VISIBLE
                    // Spaces are stripped before the input reaches the listener, and a string left
                    // empty is not passed on.
                    val bidPrice = s.toString().replace(" ", "")
                    if (bidPrice.isNotEmpty()){
                        mListener?.handPrice(tv_fact_price,bidPrice)
                    }
                }
            }
        })

        tv_confirm.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                try {
                    // The unstripped text is parsed here. An input such as "." passes the blank
                    // check, but toFloat throws NumberFormatException, which the catch prints
                    // while the dialog stays open.
                    val bidPrice = et_bid_price.text.toString()
                    if (bidPrice.isBlank()){
                        ToastUtil.showShortInCenter(context,"价格不能为空")
                        return
                    }
                    // The analytics event is recorded before the listener runs, so it is counted
                    // even if inputValue throws.
                    MobclickAgent.onEvent(context,"change_price_submit")
                    mListener?.inputValue(bidPrice.toFloat())
                    dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })


    }

    fun with(price: Float,listener: DecreasePriceListener):DecreasePricePop{
        mPrice = price
        mListener=listener
        return this
    }

    interface DecreasePriceListener{
        fun inputValue(price: Float)
        fun handPrice(tv_fact_price: TextView, inputPrice: String)
    }
}
