/*
 * Requests the status of the given order number from a new DataRepository and passes the result,
 * with the orderStatusResponse callback, to handleRequest.
 */
package com.draratra.home.activity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppOrderConfirmViewModel.getOrderStatus(orderNo: String) {
    val result = DataRepository().getOrderStatus(orderNo)
    handleRequest(result, { orderStatusResponse(result) })
}
