/*
 * Reports ConsultSelectDialog's goods choice as sure and its other choice as cancel.
 */
package com.draratra.base.dialog

interface ConsultSelectClickCallback {
    fun onSureClick()
    fun onCancelClick()
}
