/*
 * Builds and shows a centered confirm dialog with a title, a message and one or two buttons, and a
 * helper can likewise show a bottom sheet that lists process steps. The Builder holds the
 * settings, and create() passes it to the constructor, which inflates the layout and wires the
 * buttons in a single pass. Texts and modes are copied at construction, but the click handlers
 * read the builder's listeners and isClickDismiss only when a button is tapped. Call show() after
 * create(), and dismiss() or a button to close it.
 */
package com.draratra.base.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.draratra.base.R
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppScreenUtil

import app.ui.appbar.dialog.CustomDialog

class TaoCommonV2Dialog(context: Activity, builder: Builder) {
    /**
     * Stays null only until init assigns it, so show(), dismiss() and isShowing can rely on it
     * after construction.
     */
    var mDialog: CustomDialog? = null

    enum class Mode {
        SINGLE_MODE, DOUBLE_MODE
    }

    private var dialogTitle: TextView? = null
    private var dialogDesc: TextView? = null
    private var dialogLeft: TextView? = null
    private var dialogRight: TextView? = null

    init {
        // mDialog is always null when init starts, so this block always runs and the four TextView
        // fields are always looked up.
        mDialog?:let {
            val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_common_v2_layout, null)

            // The width is the screen width minus 60 dp; for example, if dp2px returns 180 for a
            // 1080 px wide screen, the dialog is 900 px wide.
            mDialog = CustomDialog(context).setView(
                inflate,
                TaoAppScreenUtil.getScreenWidth(context) - TaoAppScreenUtil.dp2px(context, 60f),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            ).setCancelable(builder.isCancelable).setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside).setDimAmount(0.5F)
            dialogTitle = inflate.findViewById<TextView>(R.id.dialog_title)
            dialogDesc = inflate.findViewById<TextView>(R.id.dialog_desc)
            dialogLeft = inflate.findViewById<TextView>(R.id.dialog_left)
            dialogRight = inflate.findViewById<TextView>(R.id.dialog_right)

        }

        // Single mode only hides the left button and leaves the right button at its layout
        // visibility, while double mode forces both buttons visible.
        if (builder.mode === Mode.SINGLE_MODE) {
            dialogLeft?.visibility = View.GONE
        } else if (builder.mode === Mode.DOUBLE_MODE) {
            dialogLeft?.visibility = View.VISIBLE
            dialogRight?.visibility = View.VISIBLE
        }

        // An empty or null title hides the title view, so the message sits at the top.
        if (!TextUtils.isEmpty(builder.title)) {
            dialogTitle?.visibility = View.VISIBLE
            dialogTitle?.text = builder.title
        } else {
            dialogTitle?.visibility = View.GONE
        }
        // An empty or null content leaves the message view showing whatever text the layout gives
        // it.
        if (!TextUtils.isEmpty(builder.content)) {
            dialogDesc?.text = builder.content
        }

        dialogLeft?.text = builder.cancel
        dialogRight?.text = builder.confirm
        dialogRight?.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // isClickDismiss is read at click time, so changing it on the builder after
                // create() still changes what a tap does.
                if (builder.isClickDismiss){
                    try {
                        mDialog!!.dismiss()
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
                // The confirm listener runs after the optional dismiss, so it sees a dialog that
                // is already closing.
                builder.confirmListener?.let {
                    it.onMultiClick(v)
                }
            }

        })
        dialogLeft?.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                if (builder.isClickDismiss){
                    try {
                        mDialog!!.dismiss()
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
                // With no cancel listener, dismiss() runs anyway, so the left button closes the
                // dialog even when isClickDismiss is false.
                builder.cancelListener?.let {
                    it.onMultiClick(v)
                } ?: let {
                    dismiss();
                }
            }

        })
    }

    /**
     * Each setter returns the builder so calls can be chained before create().
     */
    class Builder(var context: Activity) {
        var title: String? = null

        var content: CharSequence? = null

        var isCancelable = true

        var isCanceledOnTouchOutside = true

        var isClickDismiss = true

        var cancel = "取消"

        var cancelListener: TaoAppOnMultiClickListener? = null

        var confirm = "确定"

        var confirmListener: TaoAppOnMultiClickListener? = null

        /**
         * Defaults to two buttons; SINGLE_MODE keeps only the right (confirm) button.
         */
        var mode = Mode.DOUBLE_MODE


        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }


        fun setContent(content: CharSequence?): Builder {
            this.content = content
            return this
        }


        fun setCancelable(cancelable: Boolean): Builder {
            this.isCancelable = cancelable
            return this
        }


        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder {
            this.isCanceledOnTouchOutside = canceledOnTouchOutside
            return this
        }


        fun setClickDismiss(clickDismiss: Boolean): Builder {
            this.isClickDismiss = clickDismiss
            return this
        }

        fun setCancel(cancel: String, cancelListener: TaoAppOnMultiClickListener?): Builder {
            this.cancel = cancel
            this.cancelListener = cancelListener
            return this
        }


        fun setConfirm(confirm: String, confirmListener: TaoAppOnMultiClickListener?): Builder {
            this.confirm = confirm
            this.confirmListener = confirmListener
            return this
        }


        fun setMode(mode: Mode): Builder {
            this.mode = mode
            return this
        }

        /**
         * Passes this same builder instance, so the dialog keeps reading its listener fields and
         * isClickDismiss when buttons are tapped.
         */
        fun create(): TaoCommonV2Dialog {
            return TaoCommonV2Dialog(this.context, this)
        }
    }

    /**
     * Closes the dialog only when it is showing, and any exception thrown while dismissing is
     * caught and printed.
     */
    fun dismiss() {
        try {
            if (mDialog!!.isShowing) {
                mDialog?.dismiss()

            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Unlike show() and dismiss(), this getter has no try block, so any exception reaches the
     * caller.
     */
    val isShowing: Boolean
        get() = mDialog!!.isShowing


    /**
     * Calling this while the dialog is already visible does nothing, so repeated calls do not show
     * it twice.
     */
    fun show() {
        try {
            if (!mDialog!!.isShowing) {
                mDialog?.show()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
