/*
 * Send callback that logs the sent message's uId under the tag "xxx" on success and ignores attach
 * and error events.
 */
package com.draratra.message.taoactivity

import android.util.Log
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class SendReadReceiptCallback1() : IRongCallback.ISendMessageCallback{
    override fun onAttached(message: Message) {

    }

    override fun onSuccess(message: Message) {
        Log.i("xxx",message.uId)
    }

    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {

    }
}
