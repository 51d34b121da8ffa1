/*
 * Shows a centered confirmation popup whose confirm button calls an optional ReturnOfflineListener
 * and then closes the popup, while the cancel button only closes it. Callers set the listener
 * through with(), which returns the popup for chaining, before showing it, and onCreate wires both
 * buttons.
 */
package com.draratra.message.taocommon

import android.content.Context
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.message.R

class TaoAppReturnOfflinePop(context: Context) : CenterPopupView(context) {
    private var mListener: ReturnOfflineListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.return_offline_pop_layout;
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // The listener is nullable, so with none set, confirm only closes the popup.
                mListener?.confirm()
                dismiss()
            }
        })
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                dismiss()
            }
        })
    }

    fun with(listener: ReturnOfflineListener): TaoAppReturnOfflinePop {
        this.mListener = listener
        return this
    }

    interface ReturnOfflineListener {
        fun confirm()
    }
}
