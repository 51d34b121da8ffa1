/*
 * Binds each ComplainKindSub to an item_complain_kind row, showing its name and setting the
 * TextView's selected state from isSelect so the row shows which kind is chosen.
 */
package com.draratra.message.taoadapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.ComplainKindSub
import com.draratra.message.R

class TaoAppComplainKindAdapter: BaseQuickAdapter<ComplainKindSub, BaseViewHolder>(R.layout.item_complain_kind) {
    override fun convert(holder: BaseViewHolder, item: ComplainKindSub) {
        val tvValue = holder.getView<TextView>(R.id.tv_value)
        tvValue.isSelected = item.isSelect
        tvValue.text = item.name
    }
}
