/*
 * Callback that hands over a token string through getTokenSuccess.
 */
package com.draratra.base.listener

interface OneKeyLoginListener {
    fun getTokenSuccess(token:String)
}
