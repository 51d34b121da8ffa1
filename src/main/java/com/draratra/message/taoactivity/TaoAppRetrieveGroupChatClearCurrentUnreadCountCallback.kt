/*
 * Operation callback whose success only writes a debug log and whose error branch does nothing, so
 * failures pass silently.
 */
package com.draratra.message.taoactivity

import android.util.Log

import io.rong.imlib.RongIMClient

class TaoAppRetrieveGroupChatClearCurrentUnreadCountCallback : RongIMClient.OperationCallback() {
    override fun onSuccess() {
        Log.d("qqqq", "清除成功")
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        
    }
}
