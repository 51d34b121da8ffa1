/*
 * Shows each Option's name in the estimate_value_item_layout row and marks it selected only when
 * num is exactly 1. Every other num shows it unselected.
 */
package com.draratra.sell.taoadapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.Option
import com.draratra.sell.R

class TaoAppEstimateValueMutilAdapter : BaseQuickAdapter<Option, BaseViewHolder>(R.layout.estimate_value_item_layout, null) {

    override fun convert(holder: BaseViewHolder, item: Option) {
        val tvValue = holder.getView<TextView>(R.id.tv_value)
        tvValue.isSelected = item.num == 1
        tvValue.text = item.name

    }
}
