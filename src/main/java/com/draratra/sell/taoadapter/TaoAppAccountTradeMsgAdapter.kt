package com.draratra.sell.taoadapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.SubRetrieve
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.sell.R

/**
 * A dealer's quote on TaoAppRetryDetailActivity: who quoted, the amount and the quote's status;
 * tapping the row opens the dealer's group chat.
 */
class TaoAppAccountTradeMsgAdapter : BaseQuickAdapter<SubRetrieve, BaseViewHolder>(R.layout.item_account_trade_msg) {

    override fun convert(holder: BaseViewHolder, item: SubRetrieve) {
        TaoAppImageUtils.loadImageWithCircle(context, item.avatar, holder.getView<ImageView>(R.id.iv_avatar))
        holder.setText(R.id.tv_nickname, item.nickname)
        holder.setText(R.id.tv_pay_amount, "￥${item.pay_amount}")
        holder.setText(R.id.tv_status, item.status_str)
    }
}
