/*
 * Fills each system-notice row with the title, content and creation time, and shows the unread dot
 * only for notices whose is_read is exactly "0".
 */
package com.draratra.message.taoadapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.TaoAppUserMessageBean
import com.draratra.message.R

/**
 * Rows of the system notices: title, time, content, and a red dot while the notice is unread.
 */
class TaoAppMessageAdapter : BaseQuickAdapter<TaoAppUserMessageBean, BaseViewHolder>(R.layout.item_user_message) {
    override fun convert(holder: BaseViewHolder, item: TaoAppUserMessageBean) {
        holder.setText(R.id.tv_message_title, item.title)
            .setText(R.id.tv_message_content, item.content)
            .setText(R.id.tv_message_time, item.created_at)
            .setGone(R.id.v_unread, item.is_read != "0")
    }
}
