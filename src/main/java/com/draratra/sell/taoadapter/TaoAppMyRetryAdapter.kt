package com.draratra.sell.taoadapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.MyRetryBean
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.sell.R

/**
 * One recycle request on MyRetryActivity: the game, its status, the account's attributes and how
 * many dealers have quoted; "tv_more" opens its detail.
 */
class TaoAppMyRetryAdapter : BaseQuickAdapter<MyRetryBean, BaseViewHolder>(R.layout.item_my_retry) {

    override fun convert(holder: BaseViewHolder, item: MyRetryBean) {
        TaoAppImageUtils.loadImageWithCircle(context, item.icon, holder.getView<ImageView>(R.id.iv_game_icon))
        holder.setText(R.id.tv_game_name, item.game_name)
        holder.setText(R.id.tv_status, item.status_str)
        holder.setText(R.id.tv_attribute, item.retrieveItem.joinToString(" | ") { "${it.name}：${it.value}" })
        holder.setText(R.id.tv_quote_num, "${item.retrieveGroup.num}位号商报价")
    }
}
