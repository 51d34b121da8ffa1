/*
 * Binds each bargain log entry to one timeline row. It picks the connector lines and the marker
 * icon from placeStatus, then shows the entry's time and price.
 */
package com.draratra.mine.taowidgets

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.TaoAppBargainLogBean
import com.draratra.mine.R

class TaoAppReduceRecordAdapter : BaseQuickAdapter<TaoAppBargainLogBean, BaseViewHolder>
    (R.layout.reduce_record_item_layout){
    override fun convert(holder: BaseViewHolder, item: TaoAppBargainLogBean) {

        val tvRecordTime = holder.getView<TextView>(R.id.tv_record_time)

        val tvRecordPrice = holder.getView<TextView>(R.id.tv_record_price)

        val ivFlag = holder.getView<ImageView>(R.id.view_point)

        val viewTopLine = holder.getView<View>(R.id.view_top_line)

        val viewBottomLine = holder.getView<View>(R.id.view_bottom_line)

        // Status 1, the first row, hides the top line and uses the solid marker. Status 2, the
        // last row, hides the bottom line. Any other value keeps both lines with the hollow
        // marker.
        when(item.placeStatus){
            1 ->{
                viewTopLine.visibility = View.GONE
                viewBottomLine.visibility = View.VISIBLE
                ivFlag.setImageResource(R.mipmap.ic_reduce_record_solid_point)
            }
            2 ->{
                viewTopLine.visibility = View.VISIBLE
                viewBottomLine.visibility = View.GONE
                ivFlag.setImageResource(R.mipmap.ic_reduce_record_hollow_point)
            }
            else ->{
                viewTopLine.visibility = View.VISIBLE
                viewBottomLine.visibility = View.VISIBLE
                ivFlag.setImageResource(R.mipmap.ic_reduce_record_hollow_point)
            }
        }

        // A null time or price skips setting that text view.
        item.created_at?.let {
            tvRecordTime.text = it
        }

        item.price?.let {
            // For example, a price of 50 displays as 出价：50.
            tvRecordPrice.text = "出价：$it"
        }

    }
}
