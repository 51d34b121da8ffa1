/*
 * Bottom dialog with a delete action and a cancel action. Delete calls the callback registered
 * through with() and then dismisses; cancel only dismisses. If no callback was registered, delete
 * just closes the dialog.
 */
package com.draratra.sell.taopopup

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.draratra.sell.R

class DeleteRetryGoodsDialog(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_delete_retry_goods
    }

    private var reducePriceCallBack: DeleteRetryGoodsCallBack? = null

    override fun onCreate() {
        super.onCreate()
        val tvDeleteRecord = findViewById<TextView>(R.id.tv_delete_record)
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)

        tvDeleteRecord.setOnClickListener {
            reducePriceCallBack?.onDeleteRecord()
            dismiss()
        }

        tvCancel.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Returns this for chaining, and a later call replaces the stored callback.
     */
    fun with(reducePriceCallBack: DeleteRetryGoodsCallBack): DeleteRetryGoodsDialog {
        this.reducePriceCallBack = reducePriceCallBack
        return this
    }

}
