/*
 * Bottom popup that offers price actions for one ReducePriceBuy item. with must run before the
 * popup is shown, because onCreate reads the stored bean and type to decide which options are
 * visible. A click on an option calls the matching ReducePriceCallBack method, if a callback is
 * set, and then dismisses the popup. Cancel only dismisses. This code never hides the delete
 * option.
 */
package com.draratra.mine.taowidgets

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.draratra.base.bean.ReducePriceBuy
import com.draratra.mine.R

class ReducePriceDialog constructor(context: Context) : BottomPopupView(context) {
    private var mBean: ReducePriceBuy? = null
    private var reducePriceCallBack: ReducePriceCallBack? = null
    /**
     * Type 1 shows the record option and may show modify price. Any other value hides both, which
     * leaves only delete and cancel.
     */
    private var type = 1
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_reduce_price
    }

    override fun onCreate() {
        super.onCreate()
        val tvModifyPrice = findViewById<TextView>(R.id.tv_modify_price)
        val tvReduceRecord = findViewById<TextView>(R.id.tv_reduce_record)
        val tvDeleteRecord = findViewById<TextView>(R.id.tv_delete_record)
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        val lineOne = findViewById<View>(R.id.line1)
        val viewLine = findViewById<View>(R.id.view_line)
        if (type == 1) {
            tvReduceRecord.visibility = View.VISIBLE
            viewLine.visibility = View.VISIBLE
            // With no bean, the modify option and its divider keep the visibility the layout gives
            // them.
            mBean?.let {
                val status = it.bargainInfo.status
                // Because && binds tighter than ||, the item status must be 1 and the bargain
                // status must be 0, 2, or -1 with a non-blank agree_at. For example, status -1
                // with a blank agree_at hides modify price.
                if (it.status == 1 && (status == 0 || status == 2 || status == -1 && !it.bargainInfo.agree_at.isBlank())) {
                    tvModifyPrice.visibility = View.VISIBLE
                    lineOne.visibility = View.VISIBLE
                } else {
                    tvModifyPrice.visibility = View.GONE
                    lineOne.visibility = View.GONE
                }
            }
        } else {
            tvReduceRecord.visibility = View.GONE
            viewLine.visibility = View.GONE
            tvModifyPrice.visibility = View.GONE
            lineOne.visibility = View.GONE
        }

        tvModifyPrice.setOnClickListener {
            reducePriceCallBack?.onModifyPrice()
            dismiss()
        }

        tvReduceRecord.setOnClickListener {
            reducePriceCallBack?.onReduceRecord()
            dismiss()
        }

        tvDeleteRecord.setOnClickListener {
            reducePriceCallBack?.onDeleteRecord()
            dismiss()
        }

        tvCancel.setOnClickListener {
            dismiss()
        }

    }

    fun with(bean: ReducePriceBuy, type: Int, reducePriceCallBack: ReducePriceCallBack): ReducePriceDialog {
        this.reducePriceCallBack = reducePriceCallBack
        this.mBean = bean
        this.type = type
        return this
    }
}
