/*
 * Shows each certificate as a text chip with its name, and isSelect chooses between two text color
 * and cl_body background pairs.
 */
package com.draratra.base.taoadapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.R
import com.draratra.base.bean.GameSelectOptionsBean

class TaoAppGameOptionsCertificateAdapter :
    BaseQuickAdapter<GameSelectOptionsBean.Certificate, BaseViewHolder>(R.layout.item_filter_dialog_text) {

    override fun convert(holder: BaseViewHolder, item: GameSelectOptionsBean.Certificate) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val select = item.isSelect
        tvName.text = item.name
        // Both branches set the color and the background, so a reused chip never shows the other
        // state's style.
        if (!select) {
            tvName.setTextColor(context.resources.getColor(R.color.color_444))
            holder.setBackgroundResource(R.id.cl_body, R.drawable.shape_4r_f5_bg)
        } else {
            tvName.setTextColor(context.resources.getColor(R.color.white))
            holder.setBackgroundResource(R.id.cl_body, R.drawable.shape_4_radius_f44444_bg)
        }
    }
}
