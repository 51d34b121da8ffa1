package com.draratra.message.taoactivity

import json.library.parser.JsonParser
import android.graphics.Color
import com.alibaba.android.arouter.facade.annotation.Route
import com.draratra.base.bean.GroupChatDetailInfo
import com.draratra.base.bean.PeerMessageExtra
import com.draratra.base.bean.TaoAppBulletListBean
import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.bean.TaoAppGroupChatMessageContent
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taoext.TaoAppChatItemType
import com.draratra.base.widgets.TaoAppNormalMessage
import com.draratra.message.R
import com.draratra.message.databinding.ActivityGroupChatBinding
import com.draratra.message.taoadapter.TaoAppGroupChatContentAdapter
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.SightMessage
import android.widget.TextView
import java.util.ArrayList

@Route(path = "/ModuleMessage/GroupChatActivity")
class TaoAppGroupChatActivity :
    TaoAppBaseChatActivity<TaoAppGroupChatViewModel, ActivityGroupChatBinding>() {

    @JvmField
    var targetId: String? = null
    private var isSeller: Boolean = false         //true卖家，false买家
    private var mDetail: GroupChatDetailInfo? = null
    private var lastSendTime = 0L
    private var isToHome: Boolean = false //点击返回时，false返回上一级，true返回首页
    private var bulletIdList: MutableList<Int> = ArrayList()
    private lateinit var mGroupChatAdapter: TaoAppGroupChatContentAdapter


    /**
     * 添加一条消息 到聊天窗口中
     *
     * @param info 消息对象
     */
    private fun addMessage(info: TaoAppGroupChatMessageContent) {
        runOnUiThread {
            var isScrollToBottom = false
            try {
                val content =
                    mGroupChatAdapter.data.firstOrNull { it.message?.messageId == info.message?.messageId}

                if (content != null) {
                    val indexOf = mGroupChatAdapter.data.indexOf(content)
                    mGroupChatAdapter.removeAt(indexOf)
                    mGroupChatAdapter.addData(indexOf, info)

                } else {
                    mGroupChatAdapter.addData(info)

                    isScrollToBottom = if (isSeller) {
                        info.sellerId == UserManager.user?.id
                    } else {
                        info.buyerId == UserManager.user?.id
                    }

                    if (isScrollToBottom) {
                        scrollToPositionBottom()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 返回键
     */
    private fun back() {
        if (isToHome)
            RouterManager.getInstance().openMainActivity(0)
        else {
            finish()
        }
    }

    /**
     * 将自定义消息转为聊天对象
     */
    private fun buildCustomNormalMessage(message: Message): TaoAppGroupChatMessageContent? {
        try {
            with(message) {
                val normalMessage: TaoAppNormalMessage = this.content as TaoAppNormalMessage
                when (normalMessage.msgType) {
                    "CUS:EvaluateMsg" -> {
                        val msgFields = normalMessage.msgFields
                        if (msgFields != null && JsonParser().fromJson(
                                msgFields.extra,
                                PeerMessageExtra::class.java
                            ).evaluate_user_id == UserManager.user!!.id
                        ) {
                            return builderEvaluateMessage(this)
                        }
                    }
                    "CUS:SaleCardMsg" -> {
                        return builderSaleCardMessage(this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 将评价消息转为聊天对象
     *
     * @param message 消息对象
     */
    private fun builderEvaluateMessage(message: Message): TaoAppGroupChatMessageContent? {
        val chatContent =
            TaoAppGroupChatMessageContent()
        chatContent.message = message
        chatContent.sendStatus = message.sentStatus
        chatContent.sentTime = message.sentTime
        chatContent.receivedTime = message.receivedTime
        chatContent.message?.let {
            it.content?.extra  = message.content?.extra
        }
        chatContent.type = TaoAppChatItemType.CHAT_ITEM_TYPE_EVALUATE_CUSTOMER
        return chatContent
    }

    /**
     * 将通知消息转为聊天对象
     *
     * @param message 消息对象
     */
    private fun builderGraySystemMessage(message: Message): TaoAppGroupChatMessageContent? {
        val chatContent =
            TaoAppGroupChatMessageContent()
        chatContent.message = message
        chatContent.sendStatus = message.sentStatus
        chatContent.sentTime = message.sentTime
        chatContent.receivedTime = message.receivedTime
        chatContent.message?.let {
            it.content?.extra = message.content.extra
        }
        mDetail?.apply {
                if (!this.waiter.isNullOrEmpty()) {
                    chatContent.waiterID = mDetail?.waiter
                    chatContent.waiterOnlineState = mDetail?.waiter?.get(0)?.online_status
                }
        }
        if (isSeller){
            chatContent.roleID = mDetail?.user?.id
            chatContent.sellerOnlineState = mDetail?.user?.online_status
        }else{
            chatContent.sellerOnlineState = mDetail?.seller?.online_status
        }
        chatContent.type = TaoAppChatItemType.CHAT_ITEM_TYPE_SYSTEM
        return chatContent
    }

    /**
     * 将图片消息转为聊天对象
     *
     * @param message 消息对象
     */
    private fun builderImageMessage(message: Message): TaoAppGroupChatMessageContent {
        val chatContent =
            TaoAppGroupChatMessageContent()
        chatContent.message = message
        chatContent.sendStatus = message.sentStatus
        chatContent.sentTime = message.sentTime
        chatContent.receivedTime = message.receivedTime
        chatContent.message?.let {
            it.content?.extra = message.content?.extra
        }
        convertGroupDetail2ChatContent(chatContent)
        if (message.senderUserId == UserManager.user?.id) {
            chatContent.type = TaoAppChatItemType.CHAT_ITEM_TYPE_IMAGE_RIGHT
        } else {
            chatContent.type = TaoAppChatItemType.CHAT_ITEM_TYPE_IMAGE_LEFT
        }
        val url = (message.content as ImageMessage).mediaUrl
        chatContent.url = url?.toString()
        return chatContent
    }


    private fun builderSaleCardMessage(message: Message): TaoAppGroupChatMessageContent {
        val chatContent =
            TaoAppGroupChatMessageContent()
        chatContent.message = message
        chatContent.sendStatus = message.sentStatus
        chatContent.sentTime = message.sentTime
        chatContent.receivedTime = message.receivedTime
        chatContent.message?.let {
            it.content?.extra = message.content?.extra
        }
        chatContent.type = TaoAppChatItemType.CHAT_ITEM_TYPE_SALE_CARD_LEFT
        convertGroupDetail2ChatContent(chatContent)
        return chatContent
    }

    private fun builderTextMessage(message: Message): TaoAppGroupChatMessageContent {
        val chatContent =
            TaoAppGroupChatMessageContent()
        chatContent.message = message
        chatContent.sendStatus = message.sentStatus
        chatContent.sentTime = message.sentTime
        chatContent.receivedTime = message.receivedTime
        chatContent.message?.let {
            it.content?.extra = message.content?.extra
        }
        convertGroupDetail2ChatContent(chatContent)
        if (message.senderUserId == UserManager.user?.id) {
            chatContent.type = TaoAppChatItemType.CHAT_ITEM_TYPE_TEXT_RIGHT
        } else {
            chatContent.type = TaoAppChatItemType.CHAT_ITEM_TYPE_TEXT_LEFT
        }
        return chatContent
    }

    private fun builderVideoMessage(message: Message): TaoAppGroupChatMessageContent {
        val chatContent =
            TaoAppGroupChatMessageContent()
        chatContent.message = message
        chatContent.sendStatus = message.sentStatus
        chatContent.sentTime = message.sentTime
        chatContent.receivedTime = message.receivedTime
        chatContent.message?.let {
            it.content?.extra = message.content.extra
        }
        convertGroupDetail2ChatContent(chatContent)
        if (message.senderUserId == UserManager.user?.id) {
            chatContent.type = TaoAppChatItemType.CHAT_ITEM_TYPE_VIDEO_RIGHT
        } else {
            chatContent.type = TaoAppChatItemType.CHAT_ITEM_TYPE_VIDEO_LEFT
        }
        val videoMessage = message.content as SightMessage
        if (videoMessage.mediaUrl != null) {
            chatContent.videoUrl = videoMessage.mediaUrl?.toString()
        } else if (videoMessage.localPath != null) {
            chatContent.videoUrl = videoMessage.localPath.toString()
        } else {
            chatContent.videoUrl = ""
        }
        if (videoMessage.thumbUri != null) {
            chatContent.videoThumbUrl = videoMessage.thumbUri.toString()
        }
        return chatContent
    }

    private fun buttonIsCanClick(isCanClick: Boolean, textView: TextView) {
        if (isCanClick) {
            textView.setTextColor(Color.parseColor("#444444"))
            textView.setBackgroundResource(R.drawable.shape_8_radius_bg);
        } else {
            textView.setTextColor(Color.parseColor("#AAAAAA"))
            textView.setBackgroundResource(R.drawable.shape_8_round_f2_bg);
        }
    }

    /**
     * 清除未读消息
     */
    private fun clearCurrentUnreadCount() {
        RongIMClient.getInstance().clearMessagesUnreadStatus(
            Conversation.ConversationType.GROUP,
            targetId, lastSendTime, object : RongIMClient.ResultCallback<Boolean?>() {
                override fun onSuccess(result: Boolean?) {}

                override fun onError(errorCode: RongIMClient.ErrorCode?) {}
            })
    }

    /**
     * 将GroupChatDetailInfo中的群聊信息填充到聊天对象
     *
     * @param groupChatContent 聊天对象
     */
    private fun convertGroupDetail2ChatContent(groupChatContent: TaoAppGroupChatMessageContent) {
        mDetail?.let {
            groupChatContent.buyerId = it.user.id
            groupChatContent.sellerId = it.seller.id
            groupChatContent.saleID = it.waiter_sales_list?.sales_id
            groupChatContent.waiterID = it.waiter
            if (it.waiter.isNotEmpty()) {
                groupChatContent.waiterOnlineState = it.waiter[0].online_status
            }
            if (isSeller) {
                groupChatContent.roleID = it.user.id
                groupChatContent.sellerOnlineState = it.user.online_status
            } else {
                groupChatContent.sellerOnlineState = it.seller.online_status
            }
        }
    }

    /**
     *资讯
     */
    private fun handleBulletList(list: ArrayList<TaoAppBulletListBean>?) {
        list?.let {
            try {
                bulletIdList.clear()
                for (index in 0..(it.size - 1)) {
                    when (index) {
                        0 -> {
                            mBinding.tvTransactionRules.text = it[index].title
                        }
                        1 -> {
                            mBinding.tvCheck.text = it[index].title
                        }
                        2 -> {
                            mBinding.tvChangeBinding.text = it[index].title
                        }
                        3 -> {
                            mBinding.tvTreatySign.text = it[index].title
                        }
                        4 -> {
                            mBinding.tvBusinessComplete.text = it[index].title
                        }
                    }
                    bulletIdList.add(it[index].id)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 配置信息：显示内容中的图片
     */
    private fun handleConfigContent(taoAppConfigBean: TaoAppConfigBean) {
        taoAppConfigBean.content?.let {
            showImageDialog(it)
        }
    }


}
