/*
 * Shows a centered popup from dialog_account_exposure whose cancel text only closes it; nothing is
 * passed back to the caller.
 */
package com.draratra.sell.taodialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.draratra.sell.R

class AccountExposureDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_account_exposure
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }
}
