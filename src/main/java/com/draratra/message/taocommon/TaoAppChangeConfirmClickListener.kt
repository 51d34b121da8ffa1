/*
 * Declares one no-argument callback, confirmClick, for implementers to receive a confirm event.
 */
package com.draratra.message.taocommon

interface TaoAppChangeConfirmClickListener {
    fun confirmClick()
}
