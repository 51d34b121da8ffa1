/*
 * Read-receipt callback that, on success, empties the activity's unread message list and marks the
 * bound message's receipt as responded; errors are ignored.
 */
package com.draratra.message.taoactivity

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class ReadReceiptOperationCallback(private val activity: TaoAppGroupChatActivity, private val msg: Message) :
    RongIMClient.OperationCallback() {
    override fun onSuccess() {
        activity.mUnReadMessageList.clear()
        msg.readReceiptInfo.setHasRespond(true)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode) {

    }

}
