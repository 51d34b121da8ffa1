/*
 * Centered popup that offers consult options as tappable rows. with() sets a heading, whether the
 * after-sale row appears, and a callback, and onCreate applies them once. The goods and other rows
 * report to the callback. The after-sale row opens a screen through RouterManager directly, and
 * every path then dismisses the popup.
 */
package com.draratra.base.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.CenterPopupView
import com.draratra.base.R
import com.draratra.base.help.router.RouterManager

class ConsultSelectDialog(context: Context) : CenterPopupView(context) {
    private var consultSelectClickCallback: ConsultSelectClickCallback? = null
    /**
     * Defaults to true, so the after-sale row shows unless with() passes false.
     */
    private var isShowAfterSale = true
    private var txt1: String? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_consult_select
    }

    override fun onCreate() {
        super.onCreate()
        val llConsultGoods = findViewById<ConstraintLayout>(R.id.ll_consult_goods)
        val llConsultOther = findViewById<ConstraintLayout>(R.id.ll_consult_other)
        val llConsultAfterSale = findViewById<ConstraintLayout>(R.id.ll_consult_after_sale)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val tv1 = findViewById<TextView>(R.id.tv_title1)
        tv1.text = txt1
        // GONE takes the row out of the layout entirely, so its space closes; its click listener
        // is still set below.
        if (!isShowAfterSale) {
            llConsultAfterSale.visibility = GONE
        }
        // The close icon dismisses without notifying the callback.
        ivClose.setOnClickListener {
            dismiss()
        }
        llConsultGoods.setOnClickListener {
            consultSelectClickCallback?.onSureClick()
            dismiss()
        }
        llConsultOther.setOnClickListener {
            consultSelectClickCallback?.onCancelClick()
            dismiss()
        }
        llConsultAfterSale.setOnClickListener {
            // The after-sale row bypasses the callback entirely, so callers are never told this
            // row was chosen.
            RouterManager.getInstance().openSellServiceActivity("after_sale_service")
            dismiss()
        }
    }

    fun with(
        isShowAfterSale: Boolean,
        txt1: String,
        consultSelectClickCallback: ConsultSelectClickCallback
    ): ConsultSelectDialog {
        this.isShowAfterSale = isShowAfterSale
        this.consultSelectClickCallback = consultSelectClickCallback
        this.txt1 = txt1
        return this
    }
}
