/*
 * Shows a centered confirmation popup before an account rebinding. The caller sets it up through
 * with() and then shows it, and onCreate fills the title and wires the two buttons. Confirming
 * calls the listener's confirmClick and then dismisses, while cancelling only dismisses.
 */
package com.draratra.message.taocommon

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.draratra.message.R

class ChangeConfirmDialog(context: Context) : CenterPopupView(context) {

    private var mListener:TaoAppChangeConfirmClickListener? =null

    private var mTitle = ""

    private var mContent = ""

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_change_confirm_layout
    }

    override fun onCreate() {
        super.onCreate()
        val title = findViewById<TextView>(R.id.tv_change_title)
        val content = findViewById<TextView>(R.id.tv_change_content)
        val cancel = findViewById<TextView>(R.id.tv_cancel)
        val confirm = findViewById<TextView>(R.id.tv_confirm)

        title.text =mTitle


        content.text ="在正式换绑开始前，请您保持在线，准备好配合买家换绑的账号安全信息。包括但不限于账号绑定手机，安全手机，绑定邮箱和该邮箱绑定的手机，tap、psn账号等。并且如果您承诺提供实名信息，请一并提供给买家。\n" +
                "同时为了方便您和买家顺利完成交易，请您保持在线配合换绑。如果您暂时不方便，可以在群内和买家协商，另行约定时间换绑。"

        cancel.setOnClickListener {
            dismiss()
        }

        confirm.setOnClickListener {
            // The listener runs before dismiss(), so it is called while the popup is still
            // showing; with no listener set, confirm only closes the popup.
            mListener?.confirmClick()
            dismiss()
        }
    }

    /**
     * Must be called before the popup is created, because onCreate reads mTitle once; a later call
     * does not change a popup that is already built.
     */
    fun with(title:String,content:String,listener: TaoAppChangeConfirmClickListener):ChangeConfirmDialog{
        mTitle = title
        mContent = content
        mListener = listener
        return this
    }
}
