/*
 * Operation callback that writes a debug log line on success and does nothing on error.
 */
package com.draratra.message.taoactivity

import android.util.Log
import io.rong.imlib.RongIMClient

class ClearCurrentUnreadCountCallback : RongIMClient.OperationCallback(){
    override fun onSuccess() {
        Log.d("qqqq", "清除成功")
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
    }

}
