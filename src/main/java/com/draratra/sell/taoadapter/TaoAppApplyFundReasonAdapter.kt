package com.draratra.sell.taoadapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.RefundReasonSub
import com.draratra.sell.R

/**
 * The refund reasons of the selected group on TaoAppApplyRefundActivity; the activity keeps at
 * most one item selected, and a selected item is drawn in the main colour.
 */
class TaoAppApplyFundReasonAdapter : BaseQuickAdapter<RefundReasonSub, BaseViewHolder>(R.layout.item_apply_refund_reason) {

    override fun convert(holder: BaseViewHolder, item: RefundReasonSub) {
        holder.getView<TextView>(R.id.tv_reason).apply {
            text = item.content
            isSelected = item.isSelect
            setTextColor(context.resources.getColor(if (item.isSelect) R.color.main_color else R.color.color_444))
            setBackgroundResource(if (item.isSelect) R.drawable.shape_4_radius_eef9ff_stroke_mian_bg else R.drawable.shape_4_radius_f2_bg)
        }
    }
}
