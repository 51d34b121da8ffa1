/*
 * Send callback whose attach, success and error handlers are all empty, so the result of the send
 * is ignored.
 */
package com.draratra.message.taoactivity

import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class SendAllReadReceiptCallback() : IRongCallback.ISendMessageCallback{
    override fun onAttached(message: Message) {

    }

    override fun onSuccess(message: Message) {

    }

    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {

    }
}
