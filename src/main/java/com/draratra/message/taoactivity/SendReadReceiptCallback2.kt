/*
 * On success, logs the uId of the sent message under the tag "xxx"; the attach and error handlers
 * do nothing.
 */
package com.draratra.message.taoactivity

import android.util.Log
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class SendReadReceiptCallback2() : IRongCallback.ISendMessageCallback{
    override fun onAttached(message: Message) {

    }

    override fun onSuccess(message: Message) {
        Log.i("xxx",message.uId)
    }

    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {

    }
}
