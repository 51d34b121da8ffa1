/*
 * Centered prompt with cancel and confirm buttons that reports the choice through
 * DialogClickListener.confirmClick, false for cancel and true for confirm, and then dismisses
 * itself. with() must set the listener before display, or the buttons only dismiss.
 */
package com.draratra.sell.taodialog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.sell.R

/**
 * @Description 人脸识别 提示
 *
 */
class FaceReminderPop(context: Context) : CenterPopupView(context) {


    override fun getImplLayoutId(): Int = R.layout.face_reminder_pop_layout

    private var mListener: DialogClickListener? = null

    override fun onCreate() {
        super.onCreate()
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)

        // Both handlers call the listener before dismiss(), so the callback runs while the popup
        // is still showing.
        tvCancel.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                mListener?.confirmClick(false)
                dismiss()
            }

        })
        tvConfirm.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                mListener?.confirmClick(true)
                dismiss()
            }

        })

    }

    fun with(listener: DialogClickListener): FaceReminderPop {
        this.mListener = listener
        return this
    }

    /**
     * isOk is true only when the confirm button was clicked.
     */
    interface DialogClickListener {
        fun confirmClick(isOk: Boolean)
    }

}
