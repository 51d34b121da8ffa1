/*
 * Binds each estimate record to a circular icon, name, status label, price and time. Status 0
 * shows the estimating label and a placeholder price. Any other status shows the report link and
 * the price with a currency sign.
 */
package com.draratra.sell.taoadapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.TaoAppEstimateRecordListBean
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.sell.R

//游戏估价记录Adapter
class TaoAppEstimateRecordListAdapter : BaseQuickAdapter<TaoAppEstimateRecordListBean, BaseViewHolder>(R.layout.estimate_record_list_item_layout, null) {

    override fun convert(holder: BaseViewHolder, item: TaoAppEstimateRecordListBean) {
        var ivGameIcon = holder.getView<ImageView>(R.id.iv_game_icon)
        var tvGameName = holder.getView<TextView>(R.id.tv_game_name)
        var tvEstimating = holder.getView<TextView>(R.id.tv_estimating)
        var tvLookReport = holder.getView<TextView>(R.id.tv_look_report)
        var tvPrice = holder.getView<TextView>(R.id.tv_price)
        var tvTime = holder.getView<TextView>(R.id.tv_time)

        // Null icon, name or time skip their update, leaving whatever the view already
        // holds.
        item.icon?.let { TaoAppImageUtils.loadImageWithCircle(context,it, ivGameIcon) }
        item.name?.let {
            tvGameName.text = it
        }
        // For example, status 0 shows "￥- -", while status 1 with price 150 shows "￥150".
        if (item.status == 0){
            tvEstimating.visibility = View.VISIBLE
            tvLookReport.visibility = View.GONE
            tvPrice.text = "￥- -"
        }else{
            tvEstimating.visibility = View.GONE
            tvLookReport.visibility = View.VISIBLE
            // A null price clears the text instead of keeping the old value, unlike name and time.
            tvPrice.text = item.price?.let { "￥$it" } ?: ""
        }
        item.created_at?.let {
            tvTime.text = "估价时间 $it"
        }

    }
}
