/*
 * Extends the shared chat adapter for group conversations. It registers group-specific layouts for
 * each message kind and direction, and it fills in system notices. convert runs the base binding
 * first. Then, for system-type rows only, it copies the text of the row's
 * InformationNotificationMessage into tv_system_content.
 */
package com.draratra.message.taoadapter

import android.app.Activity
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.TaoAppGroupChatMessageContent
import com.draratra.base.taoext.TaoAppChatItemType
import com.draratra.message.R

import io.rong.message.InformationNotificationMessage

class TaoAppGroupChatContentAdapter(activity: Activity) :
    TaoAppChatContentAdapter<TaoAppGroupChatMessageContent>(activity) {

    /**
     * Maps each item type value to a layout. Left and right variants are separate types. The
     * evaluation row uses item_chat_evaluate_customer instead of a group_chat layout.
     */
    init {
        addItemType(
            TaoAppChatItemType.CHAT_ITEM_TYPE_IMAGE_LEFT.value,
            R.layout.item_group_chat_image_left
        )
        addItemType(
            TaoAppChatItemType.CHAT_ITEM_TYPE_TEXT_LEFT.value,
            R.layout.item_group_chat_text_left
        )
        addItemType(
            TaoAppChatItemType.CHAT_ITEM_TYPE_VIDEO_LEFT.value,
            R.layout.item_group_chat_video_left
        )

        addItemType(
            TaoAppChatItemType.CHAT_ITEM_TYPE_IMAGE_RIGHT.value,
            R.layout.item_group_chat_image_right
        )
        addItemType(
            TaoAppChatItemType.CHAT_ITEM_TYPE_TEXT_RIGHT.value,
            R.layout.item_group_chat_text_right
        )
        addItemType(
            TaoAppChatItemType.CHAT_ITEM_TYPE_VIDEO_RIGHT.value,
            R.layout.item_group_chat_video_right
        )
        addItemType(
            TaoAppChatItemType.CHAT_ITEM_TYPE_EVALUATE_CUSTOMER.value,
            R.layout.item_chat_evaluate_customer
        )
        addItemType(
            TaoAppChatItemType.CHAT_ITEM_TYPE_SALE_CARD_LEFT.value,
            R.layout.item_group_chat_sale_card_left
        )
        // Long presses on iv_my_img reach the adapter's child long-click listener.
        addChildLongClickViewIds(R.id.iv_my_img)
    }

    private fun builderSystemMessage(
        holder: BaseViewHolder,
        item: TaoAppGroupChatMessageContent
    ) {
        // A row with a null message is skipped.
        item.message?.run {
            // System-typed rows are assumed to carry an InformationNotificationMessage; any other
            // content class makes this cast throw.
            val systemNtcMsg = content as InformationNotificationMessage
            val tvSystemContent = holder.getView<TextView>(R.id.tv_system_content)
            // When the notice text is null, the TextView is not updated.
            systemNtcMsg.message?.run {
                tvSystemContent.text = this
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: TaoAppGroupChatMessageContent) {
        // The base binding runs first, so the system text is applied after it.
        super.convert(holder, item)
        val type = item.type
        if (type == TaoAppChatItemType.CHAT_ITEM_TYPE_SYSTEM) {
            builderSystemMessage(holder, item)
        }
    }
}
