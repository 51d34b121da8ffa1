/*
 * Callback for a read receipt request whose success and error handlers both do nothing.
 */
package com.draratra.message.taoactivity

import io.rong.imlib.RongIMClient

class TaoAppRetrieveGroupChatSendReadReceiptRequestCallback : RongIMClient.OperationCallback() {
    override fun onError(errorCode: RongIMClient.ErrorCode) {
    }

    override fun onSuccess() {
    }

}
