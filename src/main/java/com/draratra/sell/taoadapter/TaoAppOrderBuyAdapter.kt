package com.draratra.sell.taoadapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.TaoAppOrderBuyBean
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.sell.R

/**
 * Binds one bought-order row of TaoAppBuyRecordFragment. The buttons shown follow order_status as
 * the order screen (TaoAppOrderRepayActivity) shows them: "0" unpaid, "1"/"2" checking and
 * rebinding in the trade group, "3" rebinding stage, "4" finished.
 */
class TaoAppOrderBuyAdapter : BaseQuickAdapter<TaoAppOrderBuyBean, BaseViewHolder>(R.layout.order_buy_item_layout) {

    override fun convert(holder: BaseViewHolder, item: TaoAppOrderBuyBean) {
        // A null image still goes through Glide, which drops the earlier row's load.
        TaoAppImageUtils.loadImageWithCircle(context, item.icon, holder.getView<ImageView>(R.id.iv_game_icon))
        TaoAppImageUtils.loadImageWithCenterCropAndRoundPlace(context, item.goods_img, 8, R.mipmap.ic_goods_placeholder, holder.getView(R.id.iv_goods_img))
        holder.setText(R.id.tv_game_name, item.game_name.orEmpty())
        holder.setText(R.id.tv_order_status, item.order_status_desc.orEmpty())
        holder.setText(R.id.tv_desc, item.goods_desc_simple.orEmpty())
        holder.setText(R.id.tv_area_desc, item.game_area_service.orEmpty())
        holder.setText(R.id.tv_price, "￥${item.pay_amount ?: item.amount.orEmpty()}")

        val buttons = listOf(R.id.tv_cancel_order, R.id.tv_pay_now, R.id.tv_apply_refund, R.id.tv_contact_experience,
                R.id.tv_apply_after_sale, R.id.tv_contact_customer)
        val shown = when (item.order_status) {
            "0" -> listOf(R.id.tv_cancel_order, R.id.tv_pay_now)
            "1", "2" -> listOf(R.id.tv_apply_refund, R.id.tv_contact_experience)
            "3" -> listOf(R.id.tv_apply_refund, R.id.tv_contact_customer)
            "4" -> listOf(R.id.tv_apply_after_sale, R.id.tv_contact_customer)
            else -> listOf(R.id.tv_contact_customer)
        }
        buttons.forEach { holder.getView<TextView>(it).visibility = if (it in shown) View.VISIBLE else View.GONE }
        holder.setText(R.id.tv_contact_experience, if (item.group_status >= 4) "立即换绑" else "立即验号")
        holder.getView<LinearLayout>(R.id.ll_bottom).visibility = View.VISIBLE
    }
}
