/*
 * Lets a caller hear which of CancelPayDialog's three controls was tapped.
 */
package com.draratra.base.dialog

interface CancelPayClickCallback {
    fun onSureClick()
    fun onCancelClick()
    fun onCloseClick()
}
