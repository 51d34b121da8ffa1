/*
 * Callbacks for the service-evaluation dialog: cancel, or confirm with the entered text.
 */
package com.draratra.base.dialog

interface EvaluateServiceClickCallback {
    fun onCancelClick()
    fun onSureClick(desc: String)
}
