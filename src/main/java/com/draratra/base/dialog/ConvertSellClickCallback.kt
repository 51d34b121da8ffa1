/*
 * Reports ConvertSellDialog's convert tap as sure and its recycle tap as cancel.
 */
package com.draratra.base.dialog

interface ConvertSellClickCallback {
    fun onSureClick()
    fun onCancelClick()
}
