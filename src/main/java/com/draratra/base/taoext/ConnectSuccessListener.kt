/*
 * Callback run once a connection succeeds.
 */
package com.draratra.base.taoext

interface ConnectSuccessListener {

    /**
     * 连接成功
     */
    fun connectSuccess()

}
