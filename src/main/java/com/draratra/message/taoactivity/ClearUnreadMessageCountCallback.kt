/*
 * Completion callback for a Rong operation that ignores both success and every error code.
 */
package com.draratra.message.taoactivity

import io.rong.imlib.RongIMClient

class ClearUnreadMessageCountCallback() : RongIMClient.OperationCallback(){

    override fun onError(errorCode: RongIMClient.ErrorCode?) {

    }

    override fun onSuccess() {

    }

}
