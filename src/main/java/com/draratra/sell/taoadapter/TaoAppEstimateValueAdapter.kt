/*
 * Shows each Value's name and marks the text view selected only when num equals 1. Any other num,
 * such as 0 or 2, shows it unselected.
 */
package com.draratra.sell.taoadapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.Value
import com.draratra.sell.R

class TaoAppEstimateValueAdapter : BaseQuickAdapter<Value, BaseViewHolder>(R.layout.step_value_item_layout, null) {

    override fun convert(holder: BaseViewHolder, item: Value) {
        val tvValue = holder.getView<TextView>(R.id.tv_value)
        tvValue.isSelected = item.num == 1
        tvValue.text = item.name

    }
}
