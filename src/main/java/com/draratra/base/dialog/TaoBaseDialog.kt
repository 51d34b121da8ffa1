/*
 * Base for dialogs that inflate a subclass-supplied layout into a centered, full-width,
 * wrap-height CustomDialog with a half-dimmed background that back or an outside tap can cancel.
 * The view is built once at construction, and dismiss, show and isShowing print failures instead
 * of throwing them.
 */
package com.draratra.base.dialog

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.appbar.dialog.CustomDialog

abstract class TaoBaseDialog(activity: Activity?) {
    var activity: Activity? = activity
    var dialog: CustomDialog? = null

    /**
     * Runs inside the base constructor, so getLayoutId and initDialog overrides execute before the
     * subclass's own property initializers.
     */
    init {
        initView()
    }

    abstract fun getLayoutId(): Int
    abstract fun initDialog(view: View)

    private fun initView() {
        try {
            val v = LayoutInflater.from(activity).inflate(getLayoutId(), null)
            dialog = CustomDialog(activity)
                .setView(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setDimAmount(0.5f)
            initDialog(v)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun dismiss() {
        try {
            dialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If setup failed and dialog is null, the !! throws and this reports false, so show then does
     * nothing.
     */
    open fun isShowing(): Boolean {
        return try {
            dialog!!.isShowing
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    open fun show() {
        try {
            if (!isShowing()) dialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
