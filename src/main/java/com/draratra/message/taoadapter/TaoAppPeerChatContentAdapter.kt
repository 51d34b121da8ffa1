/*
 * Binds the rows of a peer chat list. The init block maps each chat item type to its row layout.
 * `convert` first runs the base binding, then switches on `item.type` to fill goods order, goods
 * info and system rows. Each card is stored as a JSON string, either in a dedicated message class
 * or in the `msgFields` of an "RC:IWNormalMsg" message. Each builder parses that JSON with Gson
 * into a card bean and writes the bean's fields into the holder's views, and the card builders
 * also set the avatar, name and read label.
 */
package com.draratra.message.taoadapter

import com.google.gson.Gson

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.GoodsInfoCardBean
import com.draratra.base.bean.GoodsOrderCardBean
import com.draratra.base.bean.PeerMessageExtra
import com.draratra.base.bean.TaoAppChatMessageContent
import com.draratra.base.help.tao.HtmlTagHandler
import com.draratra.base.help.tao.HtmlTagUtil
import com.draratra.base.taoext.TaoAppChatItemType
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.widgets.TaoAppGoodsInfoMessage
import com.draratra.base.widgets.TaoAppGoodsOrderMessage
import com.draratra.base.widgets.TaoAppNormalMessage
import com.draratra.message.R

import io.rong.imlib.model.Message.SentStatus
import io.rong.message.InformationNotificationMessage

/**
 * The adapter is parameterised on `TaoAppChatMessageContent`, whose `type` picks the row layout
 * and whose `message` supplies the data. Each `addItemType` call pairs a type's `value` with the
 * layout inflated for rows of that type. Only the goods order, goods info and system types get
 * extra binding in `convert` below.
 */
class TaoAppPeerChatContentAdapter(activity: Activity) : TaoAppChatContentAdapter<TaoAppChatMessageContent>(activity) {
    init {
        addItemType(TaoAppChatItemType.CHAT_ITEM_TYPE_IMAGE_LEFT.value, R.layout.item_chat_image_left)
        addItemType(TaoAppChatItemType.CHAT_ITEM_TYPE_TEXT_LEFT.value, R.layout.item_chat_text_left)
        addItemType(TaoAppChatItemType.CHAT_ITEM_TYPE_VIDEO_LEFT.value, R.layout.item_chat_video_left)
        addItemType(TaoAppChatItemType.CHAT_ITEM_TYPE_IMAGE_RIGHT.value, R.layout.item_chat_image_right)
        addItemType(TaoAppChatItemType.CHAT_ITEM_TYPE_TEXT_RIGHT.value, R.layout.item_chat_text_right)
        addItemType(TaoAppChatItemType.CHAT_ITEM_TYPE_VIDEO_RIGHT.value, R.layout.item_chat_video_right)
        addItemType(TaoAppChatItemType.CHAT_ITEM_TYPE_GOODS_ORDER_RIGHT.value, R.layout.item_chat_goods_order_right)
        addItemType(TaoAppChatItemType.CHAT_ITEM_TYPE_GOODS_INFO_RIGHT.value, R.layout.item_chat_goods_info_right)
        addItemType(TaoAppChatItemType.CHAT_ITEM_TYPE_GOODS_INFO_LEFT.value, R.layout.item_chat_goods_info_left)
        addItemType(
            TaoAppChatItemType.CHAT_ITEM_TYPE_EVALUATE_CUSTOMER.value,
            R.layout.item_chat_evaluate_customer
        )
        addItemType(
            TaoAppChatItemType.CHAT_ITEM_TYPE_SALE_CARD_LEFT.value,
            R.layout.item_group_chat_sale_card_left
        )
    }

    /**
     * Precondition: `message.content` must be a `TaoAppGoodsInfoMessage`, or the cast throws
     * `ClassCastException`. Gson returns null for a null or empty JSON string, so every later read
     * of `cardContent` uses a safe call instead of throwing.
     */
    private fun builderGoodsInfoMessage(
        holder: BaseViewHolder, item: TaoAppChatMessageContent,
        isMyself: Boolean
    ) {
        showSendTime(holder, item)
        val message = item.message
        if (null != message) {
            val messageContent = message.content as TaoAppGoodsInfoMessage
            val content = messageContent.content
            val cardContent = Gson().fromJson(content, GoodsInfoCardBean::class.java)
            if (isMyself) {
                showMyIconAndName(holder)
                // Only `SentStatus.READ` shows the read label. Every other status, such as
                // `SENDING`, `SENT` or `FAILED`, falls to the unread label.
                if (message.sentStatus == SentStatus.READ) {
                    setReadState(true, holder, "已读")
                } else {
                    setReadState(false, holder, "未读")
                }
            } else {
                // The peer's avatar and name come only from the extras JSON. With empty or null
                // extras, `showOtherIconAndName` is not called for this row.
                if (!TextUtils.isEmpty(messageContent.extras)) {
                    val extraBean =
                        Gson().fromJson(messageContent.extras, PeerMessageExtra::class.java)
                    showOtherIconAndName(extraBean, holder)
                }
            }
            // The title is HTML and goes through `showGoodsTitle`. A null card or a null
            // `showTitle` skips the call, so the title view is not written.
            cardContent?.showTitle?.let {
                showGoodsTitle(holder, it)
            }
            val userText = "商品编号：${cardContent?.goods_sn}"
            holder.setText(R.id.tv_goods_order_num, userText)
            val priceText = "¥${cardContent?.price}"
            holder.setText(R.id.tv_info_price, priceText)
            cardContent?.avatar?.let {
                TaoAppImageUtils.loadImage(context, it, holder.getView(R.id.iv_goods_img_info))
            }
            val skuTextView = holder.getView<TextView>(R.id.tv_goods_num)
            val skuParent = holder.getView<ConstraintLayout>(R.id.ll_goods_num)
            // `INVISIBLE` rather than `GONE` keeps the count row's space in the layout, so the
            // card keeps the same height whether or not a count is shown.
            if (TextUtils.isEmpty(cardContent?.goodsNum)) {
                skuParent.visibility = View.INVISIBLE
            } else {
                skuParent.visibility = View.VISIBLE
                skuTextView.text = cardContent?.goodsNum
            }
        }
    }

    /**
     * Order cards are only sent by the user, so this builder always shows the user's own avatar
     * and the read or unread state. It takes no `isMyself` flag.
     */
    private fun builderGoodsOrderMessage(holder: BaseViewHolder, item: TaoAppChatMessageContent) {
        showSendTime(holder, item)
        val message = item.message
        if (null != message) {
            val content = message.content as TaoAppGoodsOrderMessage
            val cardContent = Gson().fromJson(content.content, GoodsOrderCardBean::class.java)

            holder.setText(R.id.tv_goods_content, cardContent?.goods_desc_simple)
            val userText = "订单编号：" + cardContent?.order_no
            holder.setText(R.id.tv_order_num, userText)
            val priceText = "¥" + cardContent?.pay_amount
            holder.setText(R.id.tv_order_price, priceText)
            // `goods_img` wins when it is non-empty, and `icon` is the fallback. For example,
            // `goods_img` "" with `icon` "a.png" loads "a.png". If both are empty or null, no
            // image load is started.
            if (TextUtils.isEmpty(cardContent?.goods_img)) {
                cardContent?.icon?.let {
                    TaoAppImageUtils.loadImage(context, it, holder.getView(R.id.iv_goods_img))
                }
            } else {
                cardContent?.goods_img?.let {
                    TaoAppImageUtils.loadImage(context, it, holder.getView(R.id.iv_goods_img))
                }
            }
            showMyIconAndName(holder)
            if (message.sentStatus == SentStatus.READ) {
                setReadState(true, holder, "已读")
            } else {
                setReadState(false, holder, "未读")
            }
        }
    }

    /**
     * Same binding as `builderGoodsInfoMessage`, but the JSON comes from
     * `TaoAppNormalMessage.msgFields.content` and the peer data from `msgFields.extra`. When
     * `msgFields` is null, only the send time is bound.
     */
    private fun builderNewGoodsInfoMessage(
        holder: BaseViewHolder,
        item: TaoAppChatMessageContent,
        isMyself: Boolean
    ) {
        showSendTime(holder, item)
        val message = item.message
        if (null != message) {
            val messageContent = message.content as TaoAppNormalMessage
            val msgFields = messageContent.msgFields
            if (null != msgFields) {
                // A malformed JSON string makes Gson throw here. Nothing in this method catches
                // it.
                val cardContent =
                    Gson().fromJson(msgFields.content, GoodsInfoCardBean::class.java)
                if (isMyself) {
                    showMyIconAndName(holder)
                    if (message.sentStatus == SentStatus.READ) {
                        setReadState(true, holder, "已读")
                    } else {
                        setReadState(false, holder, "未读")
                    }
                } else {
                    if (!TextUtils.isEmpty(msgFields.extra)) {
                        val extraBean =
                            Gson().fromJson(msgFields.extra, PeerMessageExtra::class.java)
                        showOtherIconAndName(extraBean, holder)
                    }
                }
                cardContent?.showTitle?.let {
                    showGoodsTitle(holder, it)
                }
                val userText = "商品编号：${cardContent?.goods_sn}"
                holder.setText(R.id.tv_goods_order_num, userText)
                val priceText = "¥${cardContent?.price}"
                holder.setText(R.id.tv_info_price, priceText)
                cardContent?.avatar?.let {
                    TaoAppImageUtils.loadImage(context, it, holder.getView(R.id.iv_goods_img_info))
                }
                val skuTextView = holder.getView<TextView>(R.id.tv_goods_num)
                val skuParent = holder.getView<ConstraintLayout>(R.id.ll_goods_num)
                if (TextUtils.isEmpty(cardContent?.goodsNum)) {
                    skuParent.visibility = View.INVISIBLE
                } else {
                    skuParent.visibility = View.VISIBLE
                    skuTextView.text = cardContent?.goodsNum
                }
            }
        }
    }

    /**
     * Order-card counterpart of `builderNewGoodsInfoMessage`. It reads `msgFields.content` as a
     * `GoodsOrderCardBean` and then follows the same steps as `builderGoodsOrderMessage`.
     */
    private fun builderNewGoodsOrderMessage(holder: BaseViewHolder, item: TaoAppChatMessageContent) {
        showSendTime(holder, item)
        val message = item.message
        if (null != message) {
            val messageContent = message.content as TaoAppNormalMessage
            val msgFields = messageContent.msgFields
            if (null != msgFields) {
                val cardContent =
                    Gson().fromJson(msgFields.content, GoodsOrderCardBean::class.java)
                holder.setText(R.id.tv_goods_content, cardContent?.goods_desc_simple)
                val userText = "订单编号：" + cardContent?.order_no
                holder.setText(R.id.tv_order_num, userText)
                val priceText = "¥" + cardContent?.pay_amount
                holder.setText(R.id.tv_order_price, priceText)
                // Same image rule as the older order card: a non-empty `goods_img` first, then
                // `icon`.
                if (TextUtils.isEmpty(cardContent?.goods_img)) {
                    cardContent?.icon?.let {
                        TaoAppImageUtils.loadImage(context, it, holder.getView(R.id.iv_goods_img))
                    }
                } else {
                    cardContent?.goods_img?.let {
                        TaoAppImageUtils.loadImage(context, it, holder.getView(R.id.iv_goods_img))
                    }
                }
                showMyIconAndName(holder)
                if (message.sentStatus == SentStatus.READ) {
                    setReadState(true, holder, "已读")
                } else {
                    setReadState(false, holder, "未读")
                }
            }
        }
    }

    /**
     * System rows show no send time, avatar or read state, only the notification text. The content
     * must be an `InformationNotificationMessage`. A null text leaves the `TextView` as it was.
     */
    private fun builderSystemMessage(holder: BaseViewHolder, item: TaoAppChatMessageContent) {
        val message = item.message
        if (null != message) {
            val content = message.content as InformationNotificationMessage
            val systemText = holder.getView<TextView>(R.id.tv_system_content)
            content.message?.let {
                systemText.text = it
            }
        }
    }

    /**
     * `HtmlTagUtil.replaceSpan` rewrites the raw title first. `HtmlCompat` then parses it in
     * compact mode, with an `HtmlTagHandler` built from "newSpan" and the context for tags that
     * `HtmlCompat` does not handle itself.
     */
    private fun showGoodsTitle(holder: BaseViewHolder, content: String) {
        try {
            val spanned = HtmlCompat.fromHtml(
                HtmlTagUtil.replaceSpan(content),
                HtmlCompat.FROM_HTML_MODE_COMPACT,
                null,
                HtmlTagHandler("newSpan", context)
            )
            // `removeSuffix` drops at most one trailing newline, so text ending in "\n\n" keeps
            // one. This trims the break that HTML parsing can leave after a block element, which
            // would otherwise add an empty line under the title.
            holder.setText(R.id.tv_goods_content_info, spanned.removeSuffix("\n"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * `super.convert` runs first for the binding shared by all rows. Then the `when` adds
     * type-specific binding. For "RC:IWNormalMsg" items the `msgFields` builders are chosen; all
     * other items go to the builders that read a dedicated message class.
     */
    override fun convert(holder: BaseViewHolder, item: TaoAppChatMessageContent) {
        super.convert(holder, item)
        // "RC:IWNormalMsg" messages carry their card data in msgFields
        when (item.type) {
            TaoAppChatItemType.CHAT_ITEM_TYPE_GOODS_ORDER_RIGHT -> {
                val message = item.message
                // `equals` is called on a nullable `String`, so a null message or `objectName`
                // gives false instead of throwing. That sends the row to
                // `builderGoodsOrderMessage`, which then binds only the send time.
                if (message?.objectName.equals("RC:IWNormalMsg")) {
                    builderNewGoodsOrderMessage(holder, item)
                } else {
                    builderGoodsOrderMessage(holder, item)
                }
            }
            TaoAppChatItemType.CHAT_ITEM_TYPE_GOODS_INFO_RIGHT -> {
                val message = item.message
                if (message?.objectName.equals("RC:IWNormalMsg")) {
                    // `true` marks the row as the user's own, so the user's avatar and the read
                    // state are shown.
                    builderNewGoodsInfoMessage(holder, item, true)
                } else {
                    builderGoodsInfoMessage(holder, item, true)
                }
            }
            TaoAppChatItemType.CHAT_ITEM_TYPE_GOODS_INFO_LEFT -> {
                val message = item.message
                if (message?.objectName.equals("RC:IWNormalMsg")) {
                    // `false` marks an incoming card, so the peer's avatar and name from the
                    // extras JSON are shown and no read state is set.
                    builderNewGoodsInfoMessage(holder, item, false)
                } else {
                    builderGoodsInfoMessage(holder, item, false)
                }
            }
            // Types not listed here, such as text, image or video, get nothing beyond
            // `super.convert`.
            TaoAppChatItemType.CHAT_ITEM_TYPE_SYSTEM -> builderSystemMessage(holder, item)
            else -> {}
        }
    }
}
