/*
 * Operation callback whose success and error handlers both do nothing.
 */
package com.draratra.message.taoactivity

import io.rong.imlib.RongIMClient

class ReadReceiptRequestCallback : RongIMClient.OperationCallback() {
    override fun onSuccess() {

    }

    override fun onError(errorCode: RongIMClient.ErrorCode) {

    }

}
