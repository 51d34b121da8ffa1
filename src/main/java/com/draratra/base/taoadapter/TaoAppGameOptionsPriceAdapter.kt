/*
 * Shows each price option as a text chip labelled with str, styled by isSelect.
 */
package com.draratra.base.taoadapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.R
import com.draratra.base.bean.GameSelectOptionsBean

class TaoAppGameOptionsPriceAdapter :
    BaseQuickAdapter<GameSelectOptionsBean.Price, BaseViewHolder>(R.layout.item_filter_dialog_text) {

    override fun convert(holder: BaseViewHolder, item: GameSelectOptionsBean.Price) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val select = item.isSelect
        val itemView = holder.itemView
        tvName.text = item.str
        // Unlike the other chip adapters, this sets the background on the whole itemView rather
        // than cl_body, and uses color_222 for unselected text.
        if (!select) {
            tvName.setTextColor(context.resources.getColor(R.color.color_222))
            itemView.setBackgroundResource(R.drawable.shape_4r_f5_bg)
        } else {
            tvName.setTextColor(context.resources.getColor(R.color.white))
            itemView.setBackgroundResource(R.drawable.shape_4_radius_f44444_bg)
        }
    }
}
