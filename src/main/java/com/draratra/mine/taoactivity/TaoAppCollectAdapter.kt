/*
 * Binds one collected-goods entry to a row of collect_item_layout. The status field decides
 * whether the invalid marker or the cancel-collect button is shown. The other fields fill in the
 * icon, game name, server, description, goods number and price.
 */
package com.draratra.mine.taoactivity

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.TaoAppCollectBean
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.mine.R

class TaoAppCollectAdapter : BaseQuickAdapter<TaoAppCollectBean, BaseViewHolder>(R.layout.collect_item_layout) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TaoAppCollectBean) {
        val ivGameIcon: ImageView = holder.getView(R.id.iv_game_icon)
        val ivInvalid: ImageView =holder.getView(R.id.iv_invalid)
        val tvGameName: TextView =holder.getView(R.id.tv_game_name)
        val tvServer: TextView =holder.getView(R.id.tv_server)
        val tvDesc: TextView =holder.getView(R.id.tv_desc)
        val tvGoodsSn: TextView =holder.getView(R.id.tv_goods_sn)
        val tvPrice: TextView =holder.getView(R.id.tv_price)
        val tvCancelCollect: TextView =holder.getView(R.id.tv_cancel_collect)
        // All binding happens inside this block, so an item with a null status gets no fields
        // written. Status "1" shows the cancel button and hides the invalid mark; any other value
        // does the reverse, and INVISIBLE keeps the button's space in the layout.
        item.status?.let {
            if (it == "1"){
                ivInvalid.isVisible = false
                tvCancelCollect.visibility = View.VISIBLE
            }else{
                ivInvalid.isVisible = true
                tvCancelCollect.visibility = View.INVISIBLE
            }
            // Each field below is written only when it is non-null; the icon is loaded cropped to
            // a circle.
            item.icon?.let {
                TaoAppImageUtils.loadImageWithCircle(context, it, ivGameIcon)
            }
            item.game_name?.let {
                tvGameName.text = it
            }
            item.game_area_service?.let {
                tvServer.text = it
            }
            item.goods_desc_simple?.let {
                tvDesc.text = it
            }
            item.goods_sn?.let {
                tvGoodsSn.text = "商品编号："+it
            }
            item.price?.let {
                tvPrice.text = "￥"+it
            }
        }
    }
}
