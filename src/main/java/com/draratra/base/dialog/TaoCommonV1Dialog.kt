/*
 * Builds a confirmation dialog from a Builder. The constructor inflates the layout, sizes it to
 * the screen width less 60dp, and applies the Builder's texts, visibility and cancel settings. By
 * default both buttons close the dialog before calling the caller's listener. The click handlers
 * keep the Builder and read its listeners and isClickDismiss flag on each click, while texts and
 * visibility are copied only once at construction.
 */
package com.draratra.base.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.appbar.dialog.CustomDialog
import com.draratra.base.R
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppScreenUtil

class TaoCommonV1Dialog(context: Activity, builder: Builder) {
    private var dialogTitle: TextView? = null
    private var dialogDesc: TextView? = null
    private var dialogLeft: TextView? = null
    private var dialogRight: TextView? = null
    private var mDialog: CustomDialog? = null

    init {
        // mDialog is always null here, so the layout is inflated on every construction.
        if (mDialog == null) {
            val root = LayoutInflater.from(context).inflate(R.layout.dialog_common_v1_layout, null)
            // Width is the screen width minus 60dp in pixels; for example, a 1080 px screen where
            // 60dp is 180 px gives 900 px.
            mDialog = CustomDialog(context)
                .setView(root,TaoAppScreenUtil.getScreenWidth(context)
                        - TaoAppScreenUtil.dp2px(context, 60f), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
                .setCancelable(builder.isCancelable)
                .setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside)
                .setDimAmount(0.5f)
            dialogTitle = root.findViewById(R.id.dialog_title)
            dialogDesc = root.findViewById(R.id.dialog_desc)
            dialogLeft = root.findViewById(R.id.dialog_left)
            dialogRight = root.findViewById(R.id.dialog_right)
        }
        // The description is hidden only when contentVisible is false; a true value leaves the
        // layout's own visibility untouched.
        if (!builder.contentVisible) {
            dialogDesc?.visibility = View.GONE
        }
        // Single mode hides only the left (cancel) button; the right (confirm) button keeps the
        // visibility it has in the layout.
        if (builder.mode == Mode.SINGLE_MODE) {
            dialogLeft?.visibility = View.GONE
        } else if (builder.mode == Mode.DOUBLE_MODE) {
            dialogLeft?.visibility = View.VISIBLE
            dialogRight?.visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(builder.title)) {
            dialogTitle?.visibility = View.VISIBLE
            dialogTitle?.text = builder.title
        } else {
            dialogTitle?.visibility = View.GONE
        }
        // Empty content keeps whatever text the layout defines rather than clearing it.
        if (!TextUtils.isEmpty(builder.content)) {
            dialogDesc?.text = builder.content
        }
        dialogLeft?.text = builder.cancel
        dialogRight?.text = builder.confirm
        // The dialog is dismissed before the listener runs, so a listener that calls show again is
        // not undone.
        dialogRight?.setOnClickListener(object : TaoAppOnMultiClickListener() {
            public override fun onMultiClick(v: View ?) {
                if (builder.isClickDismiss) {
                    try {
                        mDialog!!.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (builder.confirmListener != null) {
                    builder.confirmListener?.onMultiClick(v)
                }
            }
        })
        dialogLeft?.setOnClickListener(object : TaoAppOnMultiClickListener() {
            public override fun onMultiClick(v: View ?) {
                if (builder.isClickDismiss) {
                    try {
                        mDialog!!.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Without a cancel listener the left button always closes the dialog, even when
                // isClickDismiss is false; dismiss checks isShowing first, so a second close is
                // skipped.
                if (builder.cancelListener != null) {
                    builder.cancelListener?.onMultiClick(v)
                } else {
                    dismiss()
                }
            }
        })
    }

    fun dismiss() {
        try {
            if (mDialog!!.isShowing) {
                mDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike show and dismiss, this getter does not catch exceptions.
     */
    val isShowing: Boolean
        get() = mDialog!!.isShowing

    fun show() {
        try {
            if (!mDialog!!.isShowing) {
                mDialog!!.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each setter returns the Builder for chaining; each call to create makes a new dialog that
     * shares this Builder.
     */
    class Builder(var context: Activity) {
        /**
         * Default labels for the left and right buttons, used unless setCancel or setConfirm
         * replaces them.
         */
        var cancel = "取消"
        var confirm = "确定"
        var mode: Mode = Mode.DOUBLE_MODE
        var confirmListener: TaoAppOnMultiClickListener? = null
        var cancelListener: TaoAppOnMultiClickListener? = null
        var title: String? = null
        var content: CharSequence? = null
        var isCancelable = true
        var isCanceledOnTouchOutside = true
        /**
         * When true, either button closes the dialog before its listener is called.
         */
        var isClickDismiss = true
        var contentVisible = true

        fun setMode(mode: Mode): Builder {
            this.mode = mode
            return this
        }

        /**
         * A null listener is allowed: the confirm button then only closes the dialog, and only if
         * isClickDismiss is true.
         */
        fun setConfirm(confirm: String, confirmListener: TaoAppOnMultiClickListener?): Builder {
            this.confirm = confirm
            this.confirmListener = confirmListener
            return this
        }

        fun setCancel(cancel: String, cancelListener: TaoAppOnMultiClickListener?): Builder {
            this.cancel = cancel
            this.cancelListener = cancelListener
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setContent(content: CharSequence?): Builder {
            this.content = content
            return this
        }

        fun setContentVisible(isVisible: Boolean): Builder {
            contentVisible = isVisible
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            isCancelable = cancelable
            return this
        }

        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder {
            isCanceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        fun setClickDismiss(clickDismiss: Boolean): Builder {
            isClickDismiss = clickDismiss
            return this
        }

        fun create(): TaoCommonV1Dialog {
            return TaoCommonV1Dialog(context, this)
        }
    }

    /**
     * SINGLE_MODE hides the cancel button; DOUBLE_MODE makes both buttons visible.
     */
    enum class Mode {
        SINGLE_MODE, DOUBLE_MODE
    }
}
