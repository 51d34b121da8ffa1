/*
 * Receives the confirm or cancel choice from CommonCenterDialog.
 */
package com.draratra.base.dialog

interface CommonClickCallback {
    fun onSureClick()
    fun onCancelClick()
}
