/*
 * Requests payment info for a goods ID from a new DataRepository, then gives handleRequest the
 * result and the payInfoResponse callback.
 */
package com.draratra.home.activity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppOrderConfirmViewModel.getPayInfo(goodsId: String) {
    val result = DataRepository().getPayInfo(goodsId)
    handleRequest(result, { payInfoResponse(result) })
}
