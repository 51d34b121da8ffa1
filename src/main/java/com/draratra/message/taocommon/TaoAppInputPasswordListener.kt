/*
 * Callback given to the password dialog, taking an account, a password and a type string.
 */
package com.draratra.message.taocommon

interface TaoAppInputPasswordListener {
    fun input(account: String, password: String, type: String)
}
