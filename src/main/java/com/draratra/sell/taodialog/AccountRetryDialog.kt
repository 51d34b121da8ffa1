/*
 * Shows a centered popup with the have_compare_s_account_trade message filled in with a count. The
 * count must be set through with() before the popup is shown, because onCreate reads it once when
 * the content is built.
 */
package com.draratra.sell.taodialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.draratra.sell.R

class AccountRetryDialog(context: Context) : CenterPopupView(context) {
    private var num = 0

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_account_retry
    }

    override fun onCreate() {
        super.onCreate()
        val tvEmptyText = findViewById<TextView>(R.id.tv_empty_text)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val tvKnow = findViewById<TextView>(R.id.tv_know)

        ivClose.setOnClickListener {
            dismiss()
        }

        tvKnow.setOnClickListener {
            dismiss()
        }

        tvEmptyText.text = context.getString(R.string.have_compare_s_account_trade, num.toString())
    }

    /**
     * Returns this so it can be chained before showing; without the call the message shows 0.
     */
    fun with(num: Int): AccountRetryDialog {
        this.num = num
        return this
    }
}
