/*
 * Shows one option value per row and sets the TextView's selected state from the selected flag (1
 * means chosen), so any state-based drawables or colors on that view reflect the choice.
 */
package com.draratra.sell.taoadapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.AddsGoodsInfoBean
import com.draratra.sell.R

class TaoAppStepValueAdapter :
    BaseQuickAdapter<AddsGoodsInfoBean.ItemValueList, BaseViewHolder>(R.layout.step_value_item_layout, null) {
    override fun convert(holder: BaseViewHolder, item: AddsGoodsInfoBean.ItemValueList) {
        val tvValue = holder.getView<TextView>(R.id.tv_value)

        tvValue.isSelected = item.selected == 1

        item.value?.let { tvValue.text = it }
    }
}
