/*
 * Operation callback that logs "success" at info level under the devuser tag and ignores errors.
 */
package com.draratra.message.taoactivity

import android.util.Log
import io.rong.imlib.RongIMClient

class ReadReceiptResponseCallback : RongIMClient.OperationCallback() {
    override fun onSuccess() {
        Log.i("devuser", "success")
    }

    override fun onError(errorCode: RongIMClient.ErrorCode) {

    }

}
