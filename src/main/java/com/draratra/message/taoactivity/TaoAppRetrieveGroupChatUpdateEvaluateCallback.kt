package com.draratra.message.taoactivity

import io.rong.imlib.RongIMClient

/**
 * Both callbacks are empty; the update result is not acted on.
 */
class TaoAppRetrieveGroupChatUpdateEvaluateCallback : RongIMClient.OperationCallback() {
    override fun onSuccess() {
        
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {

    }

}
