/*
 * Renders one option value as a text chip in the grid that TaoAppGameOptionsAdapter builds. This
 * adapter only reads isSelect; the outer adapter's click handler changes it and then refreshes
 * this adapter.
 */
package com.draratra.base.taoadapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.R
import com.draratra.base.bean.GameSelectOptionsBean

class TaoAppGameOptionsItemAdapter :
    BaseQuickAdapter<GameSelectOptionsBean.ItemList.ItemValueList, BaseViewHolder>(
        R.layout.item_filter_dialog_text
    ) {
    override fun convert(holder: BaseViewHolder, item: GameSelectOptionsBean.ItemList.ItemValueList) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        //是否选中
        val select = item.isSelect
        // Shows the value's text, and the selection state below chooses both the text color and
        // the cl_body background.
        tvName.text = item.value
        if (!select) {
            tvName.setTextColor(context.resources.getColor(R.color.color_444))
            holder.setBackgroundResource(R.id.cl_body, R.drawable.shape_4r_f5_bg)
        } else {
            tvName.setTextColor(context.resources.getColor(R.color.white))
            holder.setBackgroundResource(R.id.cl_body, R.drawable.shape_4_radius_f44444_bg)
        }
    }
}
