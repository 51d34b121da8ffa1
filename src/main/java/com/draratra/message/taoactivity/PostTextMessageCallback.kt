/*
 * Handles the result of sending a text message from the peer chat activity. On success it adds the
 * built message to the chat, asks for a read receipt and, when the chat is with the AI server,
 * sends the text to the view model. On failure it reports the target id and error code.
 */
package com.draratra.message.taoactivity

import com.draratra.base.bean.TaoAppAIParams
import com.draratra.base.utils.TaoAppBaseUrlUtils
import com.draratra.message.databinding.ActivityPeerChatBinding
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

class PostTextMessageCallback(private val type:Int, private val activity: TaoAppPeerChatActivity) : IRongCallback.ISendMessageCallback{
    override fun onAttached(message: Message) {

    }

    override fun onSuccess(message: Message) {
        // Type 0 clears the input box; other types leave its text as it is.
        if (type==0) (activity.mBinding as ActivityPeerChatBinding).etContent.setText("")
        activity.addMessage(activity.builderTextMessage(message))
        activity.sendReadReceiptRequest(message)
        if (activity.isAiServer=="1"){
            message.sentStatus = Message.SentStatus.READ
            val textMessage = message.content as TextMessage
            // mTargetId must be set here, because the !! throws on null.
            activity.mViewModel.dealClientMsg(TaoAppBaseUrlUtils.AIUrl,
                TaoAppAIParams(activity.mTargetId!!, textMessage.content)
            )
        }
    }

    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
        activity.sendReportError(message.targetId,errorCode.value)
    }
}
