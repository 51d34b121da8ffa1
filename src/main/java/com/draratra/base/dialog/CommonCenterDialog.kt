/*
 * Centered confirm and cancel popup with a title and a message. with() stores the text and an
 * optional callback. onCreate wires the left button to cancel and the right button to confirm, and
 * each button dismisses the popup after it reports.
 */
package com.draratra.base.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.draratra.base.R

class CommonCenterDialog constructor(context: Context) : CenterPopupView(context) {
    private var commonClickCallback: CommonClickCallback? = null
    private var title: String? = null
    private var content: String? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_ios_layout
    }

    override fun onCreate() {
        super.onCreate()
        val dialogTitle = findViewById<TextView>(R.id.dialog_title)
        val dialogDesc = findViewById<TextView>(R.id.dialog_desc)
        val tvLeft = findViewById<TextView>(R.id.dialog_left)
        val tvRight = findViewById<TextView>(R.id.dialog_right)
        // The left button maps to onCancelClick and the right to onSureClick; with no callback
        // set, a tap only dismisses.
        tvLeft.setOnClickListener {
            commonClickCallback?.onCancelClick()
            dismiss()
        }
        tvRight.setOnClickListener {
            commonClickCallback?.onSureClick()
            dismiss()
        }
        // A null title or content, which is the state when with() was never called, leaves these
        // views showing empty text.
        dialogTitle.text = title
        dialogDesc.text = content
    }

    /**
     * Call before showing, because onCreate reads title and content only once. The callback hears
     * which button was tapped.
     */
    fun with(title: String, content: String, commonClickCallback: CommonClickCallback? = null): CommonCenterDialog {
        this.title = title
        this.content = content
        this.commonClickCallback = commonClickCallback
        return this
    }
}
