/*
 * Centered popup that shows a title and a description, with two buttons and a close icon. with()
 * stores the text and the callback, and onCreate then binds them to the layout views once. Each
 * tap tells the callback before the popup dismisses.
 */
package com.draratra.base.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.draratra.base.R

class CancelPayDialog(context: Context) : CenterPopupView(context) {
    private var commonClickCallback: CancelPayClickCallback? = null
    private var title: String? = null
    private var desc: String? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cancel_pay
    }

    override fun onCreate() {
        super.onCreate()
        val dialogTitle = findViewById<TextView>(R.id.dialog_title)
        val dialogDesc = findViewById<TextView>(R.id.dialog_desc)
        val tvLeft = findViewById<TextView>(R.id.dialog_left)
        val tvRight = findViewById<TextView>(R.id.dialog_right)
        val closeImage = findViewById<ImageView>(R.id.iv_close)
        // These fields are read only here, so with() must run before the popup is first created;
        // later calls do not change the text already shown.
        dialogTitle.text = title
        dialogDesc.text = desc
        closeImage.setOnClickListener {
            // The callback runs before dismiss(), so the popup is still on screen while the
            // callback code executes.
            commonClickCallback?.onCloseClick()
            dismiss()
        }
        tvLeft.setOnClickListener {
            commonClickCallback?.onCancelClick()
            dismiss()
        }
        tvRight.setOnClickListener {
            commonClickCallback?.onSureClick()
            dismiss()
        }
    }

    /**
     * The description parameter comes before the title, unlike the field order.
     */
    fun with(
        desc: String, title: String, cancelPayClickCallback: CancelPayClickCallback
    ): CancelPayDialog {
        this.title = title
        this.desc = desc
        commonClickCallback = cancelPayClickCallback
        return this
    }
}
