/*
 * Operation callback that writes an info log line on success and ignores errors.
 */
package com.draratra.message.taoactivity

import android.util.Log

import io.rong.imlib.RongIMClient

class TaoAppRetrieveGroupChatSendReadReceiptResponseSuccessCallback : RongIMClient.OperationCallback() {

    override fun onSuccess() {
        Log.i("wusir", "success")
    }

    override fun onError(errorCode: RongIMClient.ErrorCode) {
    }
}
