/*
 * On success, clears the activity's unread message list and marks the given message's read receipt
 * as responded; errors are ignored.
 */
package com.draratra.message.taoactivity

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class TaoAppRetrieveGroupChatReceiptCallback(
    private val activity: TaoAppRetrieveGroupChatActivity,
    private val msg: Message
) : RongIMClient.OperationCallback() {
    override fun onSuccess() {
        activity.mUnReadMessageList.clear()
        msg.readReceiptInfo.setHasRespond(true)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode) {
    }
}
