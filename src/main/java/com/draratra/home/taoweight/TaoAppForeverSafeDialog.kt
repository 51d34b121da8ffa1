/*
 * Builds a modal confirmation dialog from a fluent Builder: callers set labels, content, mode and
 * flags, then create() passes the builder to the constructor, whose init inflates the layout,
 * wraps it in a CustomDialog and applies those settings to the views. Taps on the buttons go to
 * DialogConfirmListener and DialogCancelListener, which read the same builder and reach back into
 * mDialog and isSelect. The checkbox state lives in isSelect and is stored only when confirm is
 * tapped while the notify row is shown. show() and dismiss() first check the current showing
 * state, so calling either twice does nothing extra.
 */
package com.draratra.home.taoweight

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.appbar.dialog.CustomDialog
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.home.R

class TaoAppForeverSafeDialog(context: Activity, builder: Builder) {

    private var dialogTitle: TextView? = null
    private var dialogDesc: TextView? = null
    private var dialogLeft: TextView? = null
    private var dialogRight: TextView? = null
    private var llNoNotify: LinearLayout? = null
    private var ivCheck: ImageView? = null
    private var viewLine: View? = null
    /**
     * Public so the click listeners can close it directly; init assigns it, so it is set once
     * construction finishes.
     */
    var mDialog: CustomDialog? = null
    /**
     * State of the no-notify checkbox; starts false, is flipped by the ivCheck handler and is read
     * by DialogConfirmListener.
     */
    var isSelect = false

    /**
     * Each setter returns the builder for chaining; anything left unset keeps the value from the
     * init block below.
     */
    class Builder(var context: Activity) {
        var cancel: String
        var confirm: String
        var content: CharSequence? = null
        var confirmListener: TaoAppOnMultiClickListener? = null
        var cancelListener: TaoAppOnMultiClickListener? = null
        var mode: Mode
        var title: String? = null
        var isShowNotify = false
        var isCancelable: Boolean
        var isCanceledOnTouchOutside: Boolean
        var contentGravity: Int
        var isClickDismiss: Boolean
        var time = 0
        var buttonTextSize: Float
        var cancelColor: Int
        var confirmColor: Int

        /**
         * 设置是否显示不再提示
         */
        fun setShowNoNotify(showNotify: Boolean): Builder {
            isShowNotify = showNotify
            return this
        }

        fun setButtonTextSize_2(textSize: Float): Builder {
            buttonTextSize = textSize
            return this
        }

        fun setCancel(cancel: String, cancelListener: TaoAppOnMultiClickListener?): Builder {
            this.cancel = cancel
            this.cancelListener = cancelListener
            return this
        }

        fun setCancelable_2(cancelable: Boolean): Builder {
            isCancelable = cancelable
            return this
        }

        fun setCanceledOnTouchOutside_2(canceledOnTouchOutside: Boolean): Builder {
            isCanceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        fun setClickDismiss_2(clickDismiss: Boolean): Builder {
            isClickDismiss = clickDismiss
            return this
        }

        fun setConfirm(confirm: String, confirmListener: TaoAppOnMultiClickListener?): Builder {
            this.confirm = confirm
            this.confirmListener = confirmListener
            return this
        }

        fun setContent_2(content: CharSequence?): Builder {
            this.content = content
            return this
        }

        fun setContentGravity_2(contentGravity: Int): Builder {
            this.contentGravity = contentGravity
            return this
        }

        fun setMode_2(mode: Mode): Builder {
            this.mode = mode
            return this
        }

        fun setTitle_2(title: String?): Builder {
            this.title = title
            return this
        }

        fun create(): TaoAppForeverSafeDialog {
            return TaoAppForeverSafeDialog(context, this)
        }

        /**
         * Defaults: two buttons, cancelable by back and by touching outside, centered content,
         * 18sp button text, and taps close the dialog. The colors are resolved from resources
         * here, so the Activity's resources must be ready when the builder is created.
         */
        init {
            cancel = "取消"
            confirm = "确定"
            mode = Mode.DOUBLE_MODE
            isCancelable = true
            isCanceledOnTouchOutside = true
            contentGravity = Gravity.CENTER
            isClickDismiss = true
            buttonTextSize = 18f
            cancelColor = context.resources.getColor(R.color.color_A)
            confirmColor = context.resources.getColor(R.color.main_color)
        }
    }

    /**
     * Closes only a showing dialog; any exception, including a null mDialog, is printed instead of
     * thrown.
     */
    fun dismiss() {
        try {
            if (mDialog!!.isShowing()) {
                mDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isShowing(): Boolean {
        return mDialog!!.isShowing()
    }

    /**
     * Shows only when not already showing, so a second call does not reshow; failures are printed,
     * not thrown.
     */
    fun show() {
        try {
            if (!mDialog!!.isShowing()) {
                mDialog!!.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    enum class Mode {
        SINGLE_MODE, DOUBLE_MODE
    }

    init {
        // On a new instance mDialog is still null, so this block runs and fills every view field
        // used below.
        if (mDialog == null) {
            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.dialog_forever_safe_layout, null)
            // Width is the screen width minus 100dp; for example, a 1080px screen at density 3
            // gives 1080 - 300 = 780px.
            mDialog = CustomDialog(context)
                .setView(
                    view,
                    TaoAppScreenUtil.getScreenWidth(context) - TaoAppScreenUtil.dp2px(context, 100f),
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
                .setCancelable(builder.isCancelable)
                .setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside)
                .setDimAmount(0.5f)
            dialogTitle = view.findViewById(R.id.dialog_title)
            dialogDesc = view.findViewById(R.id.dialog_desc)
            dialogLeft = view.findViewById(R.id.dialog_left)
            dialogRight = view.findViewById(R.id.dialog_right)
            llNoNotify = view.findViewById(R.id.ll_no_notify)
            ivCheck = view.findViewById(R.id.iv_check)
            viewLine = view.findViewById(R.id.view_line)
        }
        // The row is shown under the same flag that DialogConfirmListener checks before saving
        // isSelect.
        if (builder.isShowNotify) {
            llNoNotify?.visibility = View.VISIBLE
        } else {
            llNoNotify?.visibility = View.GONE
        }
        // Title and content are set only when non-null, so otherwise the layout's own text
        // remains.
        builder.title?.let { dialogTitle?.text = it }
        builder.content?.let { dialogDesc?.text = it }
        dialogDesc?.gravity = builder.contentGravity
        // SINGLE_MODE hides the left button and divider and leaves dialogRight as the layout
        // defines it.
        if (builder.mode == Mode.SINGLE_MODE) {
            dialogLeft?.visibility = View.GONE
            viewLine?.visibility = View.GONE
        } else if (builder.mode == Mode.DOUBLE_MODE) {
            dialogLeft?.visibility = View.VISIBLE
            viewLine?.visibility = View.VISIBLE
            dialogRight?.visibility = View.VISIBLE
        }
        // Labels and sizes are applied even to a hidden left button, so switching mode needs no
        // other change.
        dialogLeft?.text = builder.cancel
        dialogRight?.text = builder.confirm
        dialogLeft?.textSize = builder.buttonTextSize
        dialogRight?.textSize = builder.buttonTextSize
        // Both listeners get this instance along with the builder, so they can read isSelect and
        // close mDialog.
        dialogRight?.setOnClickListener(DialogConfirmListener(builder, this))
        dialogLeft?.setOnClickListener(DialogCancelListener(builder, this))
        // Toggles the "don't remind again" checkbox
        ivCheck?.setOnClickListener {
            // The state is flipped before the icon is chosen, so the image matches the new value.
            isSelect = !isSelect
            if (isSelect) {
                ivCheck?.setImageResource(R.mipmap.ic_protection_check)
            } else {
                ivCheck?.setImageResource(R.mipmap.ic_protection_no_check)
            }
        }
    }
}
