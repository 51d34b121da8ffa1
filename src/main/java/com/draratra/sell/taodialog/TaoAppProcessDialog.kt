/*
 * Wraps a CustomDialog that lists the steps of the publish process. The constructor builds the
 * dialog and its RecyclerView adapter once. show() then loads a new list and displays the dialog,
 * and dismiss() or the close icon hides it. Exceptions from show() and dismiss() are printed
 * rather than thrown.
 */
package com.draratra.sell.taodialog

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.appbar.dialog.CustomDialog
import com.draratra.base.bean.TaoAppLibertyConfigBean
import com.draratra.base.taoadapter.TaoAppGoodsPublishProcessAdapter
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.sell.R

/**
 * 弹窗：发布流程指引自定义对话框
 */
class TaoAppProcessDialog(context: Activity) {
    private var mDialog: CustomDialog? = null
    private var mAdapter: TaoAppGoodsPublishProcessAdapter? = null
    fun dismiss() {
        try {
            if (mDialog!!.isShowing()) mDialog!!.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike show() and dismiss(), this getter has no try block, so any exception here reaches the
     * caller.
     */
    val isShowing: Boolean
        get() = mDialog!!.isShowing()

    fun show(list: MutableList<TaoAppLibertyConfigBean>) {
        try {
            // If the dialog is already showing, the new list is ignored and the displayed data
            // stays as it was.
            if (!mDialog!!.isShowing()) {
                if (mAdapter != null) mAdapter!!.setNewInstance(list)
                mDialog!!.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    init {
        // mDialog is always null when the constructor runs, so this block runs once for each
        // instance.
        if (mDialog == null) {
            val mDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_process_layout, null)
            // Width is the screen width minus 60dp, so if dp2px(60f) returns 180 on a
            // 1080-pixel-wide screen, the dialog is 900 pixels wide.
            mDialog = CustomDialog(context)
                .setView(
                    mDialogView, TaoAppScreenUtil.getScreenWidth(context) - TaoAppScreenUtil.dp2px(context, 60f), TaoAppScreenUtil.dp2px(context, 550f), Gravity.CENTER
                )
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setDimAmount(0.5f)

            mAdapter = TaoAppGoodsPublishProcessAdapter()
            val rvProcess = mDialogView.findViewById<RecyclerView>(R.id.rv_process)
            rvProcess.layoutManager = LinearLayoutManager(context)
            rvProcess.adapter = mAdapter
            val ivClose = mDialogView.findViewById<ImageView>(R.id.iv_close)
            ivClose.setOnClickListener { v: View? -> this.dismiss() }
        }
    }
}
