/*
 * Renders ValueX rows as a name that is selected when num is above 0, plus a counter with plus and
 * minus buttons that change item.num directly. setIsCount must be called before binding, because
 * isCount is only read in convert. When isCount is 0 the counter is hidden. Any other value shows
 * it for selected rows and keeps its space blank for unselected ones.
 */
package com.draratra.sell.taoadapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.ValueX
import com.draratra.sell.R

class TaoAppEstimateOptionsSubAdapter() : BaseQuickAdapter<ValueX, BaseViewHolder>(R.layout.item_estimate_option_sub, null) {
    //估价选项  0数字  1 计数器
    private var isCount=0

    fun setIsCount(isCount: Int) {
        this.isCount = isCount
    }

    override fun convert(holder: BaseViewHolder, item: ValueX) {
        val tvValue = holder.getView<TextView>(R.id.tv_value)
        val ivReduce = holder.getView<ImageView>(R.id.iv_reduce)
        val tvNum = holder.getView<TextView>(R.id.tv_num)
        val ivPlus = holder.getView<ImageView>(R.id.iv_plus)
        val llNum = holder.getView<LinearLayout>(R.id.ll_num)
        tvNum.text= item.num.toString()
        // The clicks only refresh the number text. Selection and counter visibility change on the
        // next bind, so num going from 0 to 1 leaves the row unselected until the adapter is
        // notified.
        ivPlus.setOnClickListener {
            item.num += 1
            tvNum.text= item.num.toString()
        }
        ivReduce.setOnClickListener {
            // Minus stops at 1, so the counter alone never takes a selected item back to 0.
            if (item.num > 1){
                item.num -= 1
                tvNum.text= item.num.toString()
            }
        }
        val select: Boolean = item.num > 0
        if (select){
            if (isCount==0){
                llNum.visibility=View.GONE
            }else llNum.visibility=View.VISIBLE
        }else {
            if (isCount==0){
                llNum.visibility=View.GONE
            }else llNum.visibility=View.INVISIBLE
        }
        tvValue.isSelected = select
        tvValue.text = item.value_name
    }
}
