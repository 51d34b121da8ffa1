/*
 * Builds and runs a two-button confirmation dialog on top of CustomDialog. Callers fill in a
 * Builder and call create(), and the dialog's init block inflates the layout and applies the
 * Builder's settings once. The Builder stays referenced by the click handlers, so they read its
 * listeners and flags at click time. The optional "no longer notify" checkbox flips isSelect, and
 * a confirm click writes that value to CacheManager.
 */
package com.draratra.base.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.appbar.dialog.CustomDialog
import com.draratra.base.R
import com.draratra.base.help.CacheManager
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppScreenUtil

class TaoAppCommonIosDialog constructor(context: Activity, builder: Builder) {
    private var dialogTitle: TextView? = null
    private var dialogDesc // 内容
            : TextView? = null
    private var dialogLeft // 取消
            : TextView? = null
    private var dialogRight // 确定
            : TextView? = null
    // 是否选中了不再提示
    private var isSelect = false
    /**
     * The init block assigns this before any public method can run, so the !! in dismiss, show and
     * isShowing do not fail here.
     */
    private var mDialog: CustomDialog? = null
    private var llNoNotify: LinearLayout? = null
    private var ivCheck: ImageView? = null
    private var viewLine: View? = null

    /**
     * Does nothing when the dialog is not showing. Any exception from the underlying dismiss is
     * printed rather than thrown, so calling this twice or after the window is gone does not crash
     * the caller.
     */
    fun dismiss() {
        try {
            if (mDialog!!.isShowing) {
                mDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isShowing(): Boolean {
        return mDialog!!.isShowing
    }

    /**
     * Shows the dialog only when it is not already visible, so repeated calls do not stack a
     * second show. Exceptions are printed, not rethrown.
     */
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
     * Each setter stores one value and returns the same Builder, so calls chain. Nothing takes
     * effect until create() builds the dialog.
     */
    class Builder(context: Activity) {

        var context : Activity

        var title: String? = null
        var content: CharSequence? = null
        /**
         * These default button labels are used unless setCancel or setConfirm replaces them.
         */
        var cancel = "取消"
        var confirm = "确定"
        var mode: Mode = Mode.DOUBLE_MODE
        var isCancelable = true
        var isCanceledOnTouchOutside = true
        var contentGravity = Gravity.CENTER
        var confirmListener: TaoAppOnMultiClickListener? = null
        var cancelListener: TaoAppOnMultiClickListener? = null
        var isClickDismiss = true
        var cancelColor: Int
        var confirmColor: Int
        var buttonTextSize = 18f
        var time = 0
        var isShowNotify = false

        /**
         * The button colours are read from resources when the Builder is made, so the Activity
         * passed in must already have its resources.
         */
        init {
            this.context = context
            cancelColor = this.context.resources.getColor(R.color.color_A)
            confirmColor = this.context.resources.getColor(R.color.main_color)
        }

        fun setShowNoNotify(noNotify: Boolean): Builder {
            isShowNotify = noNotify
            return this
        }

        fun setButtonTextSize(size: Float): Builder {
            buttonTextSize = size
            return this
        }

        fun setMode(mode: Mode): Builder {
            this.mode = mode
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

        // Half of the callers use these names.
        fun setMode_2(mode: Mode) = setMode(mode)

        fun setTitle_2(title: String?) = setTitle(title)

        fun setContent_2(content: CharSequence?) = setContent(content)

        fun setButtonTextSize_2(size: Float) = setButtonTextSize(size)

        fun setContentGravity(gravity: Int): Builder {
            contentGravity = gravity
            return this
        }

        /**
         * Passing null as the listener keeps the label but clears any earlier listener. A cancel
         * click then falls back to dismiss().
         */
        fun setCancel(
                cancel: String,
                cancelListener: TaoAppOnMultiClickListener?
        ): Builder {
            this.cancel = cancel
            this.cancelListener = cancelListener
            return this
        }

        fun setConfirm(
                confirm: String,
                confirmListener: TaoAppOnMultiClickListener?
        ): Builder {
            this.confirm = confirm
            this.confirmListener = confirmListener
            return this
        }

        // Chat screens pass the confirm action as a block.
        fun setConfirm(confirm: String, confirmAction: (View?) -> Unit) = setConfirm(confirm, object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) = confirmAction(v)
        })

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

        /**
         * Each call builds a new dialog with its own inflated view. Changes made to the Builder
         * afterwards do not alter labels or visibility already applied, but they do affect the
         * listeners and flags that the click handlers read later.
         */
        fun create(): TaoAppCommonIosDialog {
            return TaoAppCommonIosDialog(context, this)
        }
    }

    /**
     * In SINGLE_MODE the left button and the divider are hidden. DOUBLE_MODE shows both buttons
     * and the divider.
     */
    enum class Mode {
        SINGLE_MODE, DOUBLE_MODE
    }

    init {
        if (mDialog == null) {
            val contentView: View =
                    LayoutInflater.from(context).inflate(R.layout.dialog_common_ios_layout, null)
            // The width is the screen width minus 100 dp. For example, on a 1080 px screen where
            // dp2px gives 300 for 100 dp, the dialog is 780 px wide. The -2 height is the
            // WRAP_CONTENT value, so the height follows the content. The background is dimmed to
            // half.
            mDialog =
                    CustomDialog(context)
                            .setView(
                                    contentView, TaoAppScreenUtil.getScreenWidth(
                                    context
                            ) - TaoAppScreenUtil.dp2px(context, 100f), -2, Gravity.CENTER
                            )
                            .setCancelable(builder.isCancelable)
                            .setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside)
                            .setDimAmount(0.5f)
            dialogTitle = contentView.findViewById(R.id.dialog_title)
            dialogDesc = contentView.findViewById(R.id.dialog_desc)
            dialogLeft = contentView.findViewById(R.id.dialog_left)
            dialogRight = contentView.findViewById(R.id.dialog_right)
            llNoNotify = contentView.findViewById(R.id.ll_no_notify)
            ivCheck = contentView.findViewById(R.id.iv_check)
            viewLine = contentView.findViewById(R.id.view_line)
        }
        // The checkbox row is shown or hidden on every build, so it stays hidden unless
        // setShowNoNotify(true) was called.
        if (builder.isShowNotify) {
            llNoNotify?.visibility = View.VISIBLE
        } else {
            llNoNotify?.visibility = View.GONE
        }
        dialogDesc?.gravity = builder.contentGravity
        if (builder.mode === Mode.SINGLE_MODE) {
            dialogLeft?.visibility = View.GONE
            viewLine?.visibility = View.GONE
        } else if (builder.mode === Mode.DOUBLE_MODE) {
            dialogLeft?.visibility = View.VISIBLE
            viewLine?.visibility = View.VISIBLE
            dialogRight?.visibility = View.VISIBLE
        }
        // TextUtils.isEmpty treats both null and "" as empty, so the title row is removed instead
        // of being shown blank. The content row just below follows the same rule.
        if (!TextUtils.isEmpty(builder.title)) {
            dialogTitle?.visibility = View.VISIBLE
            dialogTitle?.text = builder.title
        } else {
            dialogTitle?.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(builder.content)) {
            dialogDesc?.visibility = View.VISIBLE
            dialogDesc?.text = builder.content
        } else {
            dialogDesc?.visibility = View.GONE
        }
        dialogLeft?.text = builder.cancel
        dialogRight?.text = builder.confirm
        dialogLeft?.textSize = builder.buttonTextSize
        dialogRight?.textSize = builder.buttonTextSize
        // Order on confirm: first the checkbox state is saved when the row is shown, then the
        // dialog closes if isClickDismiss is set, then the caller's listener runs. The listener
        // therefore runs after the dialog is already dismissed.
        dialogRight?.setOnClickListener(
                object : TaoAppOnMultiClickListener() {
                    override fun onMultiClick(v: View?) {
                        if (builder.isShowNotify) {
                            CacheManager.saveIsNoNotify(isSelect)
                        }
                        if (builder.isClickDismiss) {
                            try {
                                mDialog?.dismiss()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        if (builder.confirmListener != null) {
                            builder.confirmListener?.onMultiClick(v)
                        }
                    }
                }
        )
        // The dialog closes first when isClickDismiss is set. With no cancelListener, dismiss() is
        // called as a fallback, so the dialog still closes even when isClickDismiss is false.
        dialogLeft?.setOnClickListener(
                object : TaoAppOnMultiClickListener() {
                    override fun onMultiClick(v: View?) {
                        if (builder.isClickDismiss) {
                            try {
                                mDialog!!.dismiss()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        if (builder.cancelListener != null) {
                            builder.cancelListener?.onMultiClick(v)
                        } else {
                            dismiss()
                        }
                    }
                }
        )
        // Each tap flips isSelect and swaps the icon to match. Two taps bring it back to
        // unchecked.
        ivCheck?.setOnClickListener {
            isSelect = !isSelect
            if (isSelect) {
                ivCheck?.setImageResource(R.mipmap.ic_protection_check)
            } else {
                ivCheck?.setImageResource(R.mipmap.ic_protection_no_check)
            }
        }
    }
}
