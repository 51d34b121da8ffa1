/*
 * Fills one row per customer-service conversation from the Conversation and its latest message.
 * The nickname comes from the JSON extra of that message: custom goods messages keep it in extras,
 * and all other messages in extra. The content shows the text itself or a bracketed placeholder
 * for each media or goods type. The time and the pin and close labels are set on every bind.
 */
package com.draratra.message.taoadapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.PeerMessageExtra
import com.draratra.base.help.UserManager
import com.draratra.base.taoext.format2DateString
import com.draratra.base.widgets.TaoAppGoodsInfoMessage
import com.draratra.base.widgets.TaoAppGoodsOrderMessage
import com.draratra.message.R
import com.google.gson.Gson
import io.rong.imlib.model.Conversation
import io.rong.message.ImageMessage
import io.rong.message.SightMessage
import io.rong.message.TextMessage

/**
 * Rows of the customer-service conversations: the other side's nick (from the latest message's
 * extra, as the chat screen's title reads it), the latest message and its time; swiping shows
 * pin/unpin and close.
 */
class TaoAppPeerChatConversationAdapter : BaseQuickAdapter<Conversation, BaseViewHolder>(R.layout.item_peer_chat_conversation) {
    init {
        // Registers the pin button, the close button and the row layout, so clicks on them reach
        // the adapter's child-click listener.
        addChildClickViewIds(R.id.tv_topping, R.id.tv_close_session, R.id.cl_layout)
    }

    override fun convert(holder: BaseViewHolder, item: Conversation) {
        val message = item.latestMessage
        val extra = when (message) {
            is TaoAppGoodsInfoMessage -> message.extras
            is TaoAppGoodsOrderMessage -> message.extras
            else -> message?.extra
        }
        // A null extra parses to null, so user and name are null and the row falls back to
        // targetId.
        val user = Gson().fromJson(extra, PeerMessageExtra::class.java)?.userInfo
        // When the current user sent the latest message the row shows toNick, otherwise fromNick.
        val name = if (user?.fromUid == UserManager.getUser()?.id) user?.toNick else user?.fromNick
        holder.setText(R.id.tv_name, if (name.isNullOrEmpty()) item.targetId else name)
            .setText(R.id.tv_content, when (message) {
                is TextMessage -> message.content
                is ImageMessage -> "[图片]"
                is SightMessage -> "[视频]"
                is TaoAppGoodsInfoMessage -> "[商品]"
                is TaoAppGoodsOrderMessage -> "[订单]"
                else -> ""
            })
            .setText(R.id.tv_time, format2DateString(item.sentTime, "MM-dd HH:mm"))
            .setText(R.id.tv_topping, if (item.isTop) "取消置顶" else "置顶")
            .setText(R.id.tv_close_session, "关闭会话")
    }
}
