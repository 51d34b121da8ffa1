/*
 * Operation callback with empty success and error handlers, so the outcome is discarded.
 */
package com.draratra.message.taoactivity

import io.rong.imlib.RongIMClient

class TaoAppRetrieveGroupChatSendReadReceiptResponseErrorCallback : RongIMClient.OperationCallback() {
    override fun onError(errorCode: RongIMClient.ErrorCode) {
    }

    override fun onSuccess() {
    }

}
