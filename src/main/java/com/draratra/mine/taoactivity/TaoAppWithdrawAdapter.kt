/*
 * Fills each row of a withdrawal list from one withdrawal record. Amount and time get fixed
 * Chinese labels, and the status code picks the colour of the status text.
 */
package com.draratra.mine.taoactivity

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.TaoAppWithdrawBean
import com.draratra.mine.R

class TaoAppWithdrawAdapter : BaseQuickAdapter<TaoAppWithdrawBean, BaseViewHolder>(
    R.layout.withdraw_item_layout
) {
    override fun convert(holder: BaseViewHolder, item: TaoAppWithdrawBean) {
        val tv_status_desc = holder.getView<TextView>(R.id.tv_status_desc)
        val tv_amount = holder.getView<TextView>(R.id.tv_amount)
        val tv_time = holder.getView<TextView>(R.id.tv_time)

        // A null field leaves that TextView's current text as it is.
        item.status_desc?.let { tv_status_desc.text = it }
        item.amount?.let { tv_amount.text = "金额：￥$it" }
        item.created_at?.let { tv_time.text = "时间：${it}" }

        // Status "0" is red, "1" and "2" use the main colour, and "3" is green; null or any other
        // code leaves the colour unchanged.
        item.status?.let {
            when (it) {
                "0" -> tv_status_desc.setTextColor(context.resources.getColor(R.color.color_price_red))
                "1" -> tv_status_desc.setTextColor(context.resources.getColor(R.color.main_color))
                "2" -> tv_status_desc.setTextColor(context.resources.getColor(R.color.main_color))
                "3" -> tv_status_desc.setTextColor(context.resources.getColor(R.color.color_status_green))
            }
        }


    }
}
