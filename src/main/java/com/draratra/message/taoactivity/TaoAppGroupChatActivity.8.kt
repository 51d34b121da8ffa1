package com.draratra.message.taoactivity

import common.json.parser.JsonParser
import android.net.Uri
import com.alibaba.android.arouter.facade.annotation.Route
import com.draratra.base.BaseApplication
import com.draratra.base.bean.GroupChatDetailInfo
import com.draratra.base.bean.GroupChatWaiterBean
import com.draratra.base.bean.GroupExtraBean
import com.draratra.base.bean.PeerMessageExtra
import com.draratra.base.bean.UserExtraBean
import com.draratra.base.help.UserManager
import com.draratra.base.utils.TaoAppSensitiveWordCheckUtil
import com.draratra.base.utils.ToastUtil
import com.draratra.message.databinding.ActivityGroupChatBinding
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.MentionedInfo
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.MessagePushConfig
import io.rong.message.InformationNotificationMessage
import io.rong.message.SightMessage
import io.rong.message.TextMessage

@Route(path = "/ModuleMessage/GroupChatActivity")
class TaoAppGroupChatActivity : TaoAppBaseChatActivity<TaoAppGroupChatViewModel, ActivityGroupChatBinding>() {

    private var mDetail: GroupChatDetailInfo? = null
    private var groupStatus: Int = 0
    private var isSeller: Boolean = false
    private var targetId: String? = null
    /**
     * Every mention and system message sends this whole list as its mentioned set. Ids appended in
     * sendMentionedMessage are not removed anywhere in this class, so earlier mentions ride along
     * on later messages.
     */
    private val mMentionedList = ArrayList<String>()


    /**
     * 发送@消息
     *
     * @param type
     */

    private fun sendMentionedMessage(type: Int) {
        var toTargetId = ""
        var mentionedContent = ""
        when (type) {
            1 -> {
                mDetail?.let {
                    toTargetId = it.seller.id
                    mMentionedList.add(it.seller.id)
                    // Any groupStatus other than 2 or 4 leaves the mention text empty, but the
                    // seller is still mentioned and reminded.
                    mentionedContent = when (groupStatus) {
                        2 -> "@${it.seller.nickname} 我已下单购买您的账号，请尽快上线协助我在线验号。"
                        4 -> "@${it.seller.nickname} 我已完成验号，麻烦您提供相关资料并协助我换绑账号。"
                        else -> ""
                    }
                    targetId?.let { it1 -> mViewModel.sendRemindMessage(it1, "remindSellerOnline", null, null) }
                }
            }
            2 -> {
                mDetail?.let {
                    // Takes the first waiter only. An empty waiter list throws, and an element
                    // that is not a GroupChatWaiterBean fails the cast.
                    val groupWaiter = it.waiter[0] as GroupChatWaiterBean
                    toTargetId = groupWaiter.id
                    mMentionedList.add(groupWaiter.id)
                    mentionedContent = when (groupStatus) {
                        2 -> "@${groupWaiter.waiter_nickname} 请客服同学帮我联系下卖家，协助我在线验号"
                        4 -> "@${groupWaiter.waiter_nickname} 请客服同学帮我联系下卖家，协助我换绑账号"
                        else -> "@${groupWaiter.waiter_nickname} 你好，我有一些问题需要咨询～"
                    }
                }
                // Unlike type 1, this remind is sent even when mDetail is null, because it sits
                // outside the let.
                targetId?.let { it1 -> mViewModel.sendRemindMessage(it1, "customerFirst", null, null) }
            }
            3 -> {//买家上线
                mDetail?.let {
                    toTargetId = it.user.id
                    mMentionedList.add(it.user.id)
                    mentionedContent = "${it.user.nickname}我已收到您的下单信息，现在可以协助您上线验号。"
                }
                targetId?.let { it1 -> mViewModel.sendRemindMessage(it1, "remindBuyOnline", null, null) }
            }
            4 -> {
                mDetail?.let {
                    toTargetId = it.seller.id
                    mMentionedList.add(it.seller.id)
                    mentionedContent = "@${it.seller.nickname} 我已下单购买您的账号，麻烦您协助我进行在线验号。"
                }
            }
            5 -> {
                mDetail?.let {
                    toTargetId = it.seller.id
                    mMentionedList.add(it.seller.id)
                    mentionedContent = "@${it.seller.nickname} 我已完成验号，麻烦您提供相关资料并协助我换绑账号。"
                }
            }
            else -> {
                // Expects mMentionedList to already hold at least one id for any type other than 1
                // to 5; an empty list throws IndexOutOfBoundsException here.
                toTargetId = mMentionedList[0]
                mentionedContent = mBinding.etContent.text.toString()
            }
        }
        val textMessage: MessageContent = TextMessage.obtain(mentionedContent)
        textMessage.mentionedInfo = MentionedInfo(MentionedInfo.MentionedType.PART, mMentionedList, null)

        val peerMessageExtra = PeerMessageExtra(
                UserExtraBean(
                        UserManager.getUser()?.id.toString(),
                        UserManager.getUser()?.nickname.toString(),
                        UserManager.getUser()?.avatar.toString(),
                        "",
                        toTargetId,
                        ""
                ),
                GroupExtraBean(mDetail?.title, mDetail?.game_icon)
        )
        textMessage.extra = JsonParser().toJson(peerMessageExtra)

        val message: Message = Message.obtain(targetId, Conversation.ConversationType.GROUP, textMessage)
        postNormalMessage(message,object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message?) {

            }

            // The input box is cleared only after the server accepts the message, so a failed send
            // keeps the text.
            override fun onSuccess(sentMessage: Message?) {
                mBinding.etContent.setText("")
                sentMessage?.let {
                    addMessage(builderTextMessage(it))
                    sendReadReceiptRequest(it)
                }
            }

            // An error is reported only when both the code and the message are present. The group
            // target id is used as the report key.
            override fun onError(sentMessage: Message?, errorCode: RongIMClient.ErrorCode?) {
                errorCode?.let {
                    sentMessage?.let {
                        sendReportError(it.targetId, errorCode.value)
                    }
                }
            }

        })
    }

    /**
     * 发送请求消息
     *
     * @param message
     */
    private fun sendReadReceiptRequest(message: Message) {
        RongIMClient.getInstance().sendReadReceiptRequest(message, object : RongIMClient.OperationCallback() {
            override fun onSuccess() {
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {
            }
        })
    }

    /**
     * 响应消息
     *
     * @param message
     */
    private fun sendReadReceiptResponse(message: Message) {
        val messages = ArrayList<Message>()
        messages.add(message)
        // The response is scoped to this group's targetId, not to the message's own target.
        RongIMClient.getInstance().sendReadReceiptResponse(Conversation.ConversationType.GROUP, targetId, messages, object : RongIMClient.OperationCallback() {
            override fun onSuccess() {
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {
            }
        })
    }

    private fun sendReportError(message: String, code: Int) {
        BaseApplication.appViewModel.reportError(message, "rongyun", code)
    }


    private fun sendSystemMessage(content: String, type: String, groupArea: String = "") {
        var targetIdUserId = ""
        mDetail?.let {
            // isSeller picks the seller id, otherwise the buyer id, as the target user written
            // into the extra.
            targetIdUserId = when (isSeller) {
                true -> it.seller.id
                false -> it.user.id
            }

        }
        val informationMessage = InformationNotificationMessage.obtain(content)
        informationMessage.mentionedInfo = MentionedInfo(MentionedInfo.MentionedType.PART, mMentionedList, null)
        val peerMessageExtra = PeerMessageExtra(
                UserExtraBean(UserManager.getUser()?.id.toString(), UserManager.getUser()?.nickname.toString(), UserManager.getUser()?.avatar.toString(), "", targetIdUserId, ""),
                GroupExtraBean(mDetail?.title, mDetail?.game_icon, groupArea),
                type
        )
        informationMessage.extra = JsonParser().toJson(peerMessageExtra)

        val message: Message = Message.obtain(targetId, Conversation.ConversationType.GROUP, informationMessage)
        postNormalMessage(message, object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message?) {

            }

            override fun onSuccess(sentMessage: Message?) {
                sentMessage?.let {
                    addMessage(builderGraySystemMessage(it))
                    sendReadReceiptRequest(it)

                    // Re-queries the button state after a system message succeeds, since that
                    // message can change what actions are available.
                    targetId?.let { it1 ->

                        mViewModel.getButtonCant(it1)
                    }
                }
            }

            override fun onError(sentMessage: Message?, errorCode: RongIMClient.ErrorCode?) {

                errorCode?.let {
                    sentMessage?.let {
                        sendReportError(it.targetId, errorCode.value)
                    }
                }
            }

        })


    }


    /**
     * 发送文本消息 普通消息
     */
    private fun sendTextMessage() {
        val textMessage: TextMessage = TextMessage.obtain(mBinding.etContent.text.toString())

        textMessage.extra = getMessageExtra()
        val message: Message = Message.obtain(targetId, Conversation.ConversationType.GROUP, textMessage)
        //离线推送
        message.messagePushConfig = MessagePushConfig.Builder()
                .setPushTitle("您收到一条消息") // 设置推送标题
                .setPushContent(textMessage.content)
                .setForceShowDetailContent(true)
                .build()

        // 敏感词校验
        val checkMessage = TaoAppSensitiveWordCheckUtil.checkWord(mBinding.etContent.text.toString())
        // checkWord returning true means the text may be sent. On false, nothing goes to the
        // server.
        if (checkMessage) {
            postTextMessage(message)
        } else {
            ToastUtil.showShort(this, "内容包含敏感词，发送失败")
            mBinding.etContent.setText("")
            // These fields are filled by hand so the blocked text still shows in the list as a
            // failed message from the current user.
            message.sentTime = System.currentTimeMillis()
            message.sentStatus = Message.SentStatus.FAILED
            message.senderUserId = UserManager.getUser()?.id
            // Local-only id for a message that never reaches the server. toInt() keeps only the
            // low 32 bits of the millisecond clock, so the value can be negative.
            message.messageId = System.currentTimeMillis().toInt()
            addMessage(builderTextMessage(message))
        }
    }

    /**
     * 发送视频消息
     */
    fun sendVideoMessage(filePath: String, duration: Long) {
        val sightMessage: MessageContent = SightMessage.obtain(Uri.parse("file://" + filePath), duration.toInt())
        sightMessage.extra = getMessageExtra()
        val message: Message = Message.obtain(targetId, Conversation.ConversationType.GROUP, sightMessage)
        message.messagePushConfig = MessagePushConfig.Builder()
                .setPushTitle("您收到一条消息") // 设置推送标题
                .setPushContent("视频")
                .setForceShowDetailContent(true)
                .build()
        postVideoMessage(message)
    }

    private fun setMsgRead(extra: String, message: Message) {
        val JsonParser = JsonParser()
        // If fromJson returns null, no read receipt response is sent.
        val peerMessageExtra = JsonParser.fromJson<PeerMessageExtra>(extra, PeerMessageExtra::class.java)
        peerMessageExtra?.let {
            // A response is sent only when the sender's extra explicitly asks for a read receipt.
            if (it.readReceipt == "readReceipt") {
                sendReadReceiptResponse(message)
            }
        }
    }
}
