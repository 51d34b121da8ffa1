/*
 * Shows each TagSelect as a tag chip whose look follows isSelect. Selected tags get white text on
 * the 16-radius main background; others get color_A text on the f2 background. Both branches set
 * colour and background, because a recycled view would otherwise keep the previous item's styling.
 */
package com.draratra.message.taoadapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.TagSelect
import com.draratra.message.R

class TaoAppEvaluateTagAdapter(data: MutableList<TagSelect>):BaseQuickAdapter<TagSelect,BaseViewHolder>(R.layout.item_evaluate_tag,data) {
    override fun convert(holder: BaseViewHolder, item: TagSelect) {
        val tvContentView = holder.getView<TextView>(R.id.tv_tag)
        tvContentView.text = item.tag
        if (item.isSelect){
            tvContentView.setTextColor(context.resources.getColor(R.color.white))
            tvContentView.background = context.resources.getDrawable(R.drawable.shape_16_radius_main_bg)
        }else{
            tvContentView.setTextColor(context.resources.getColor(R.color.color_A))
            tvContentView.background = context.resources.getDrawable(R.drawable.shape_16r_f2_bg)
        }
    }
}
