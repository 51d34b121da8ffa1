/*
 * Centered popup that asks the user to confirm closing: cancel only dismisses, while the confirm
 * button runs the callback registered through onSureClose once the dismiss has finished, passing
 * the dialog itself.
 */
package com.draratra.message.taocommon

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.draratra.message.R

class ConfirmCloseDialog(context: Context) : CenterPopupView(context) {

    private var mOnSureClose: ((ConfirmCloseDialog) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.layout_confirm_close_dialog
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tv_sure_close).setOnClickListener {
            // dismissWith holds the callback until the popup has closed, so it runs after the
            // popup is gone rather than while it is still visible.
            dismissWith {
                mOnSureClose?.invoke(this)
            }
        }

    }

    fun onSureClose(l: ((ConfirmCloseDialog) -> Unit)?): ConfirmCloseDialog {
        mOnSureClose = l
        return this
    }
}
