/*
 * Callback that a delete dialog calls when the user confirms deleting the record.
 */
package com.draratra.sell.taopopup

interface DeleteRetryGoodsCallBack {
    fun onDeleteRecord()
}
