/*
 * Base for chat list items that carry media URLs, an IM Message, its send status and its
 * timestamps.
 */
package com.draratra.base.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.draratra.base.taoext.TaoAppChatItemType
import io.rong.imlib.model.Message

abstract class TaoAppMsgContent(var isGroup: Boolean = false) : MultiItemEntity {
    var url: String? = null
    var videoUrl: String? = null
    var videoThumbUrl: String? = null
    var type: TaoAppChatItemType? = null
    var message: Message? = null

    var sendStatus: Message.SentStatus? = null

    /**
     * Throws if type is still null when the adapter asks for the item type, so set type before the
     * item is shown.
     */
    override val itemType get() = type!!.value

    var sentTime: Long = 0L
    var receivedTime: Long = 0L
}
