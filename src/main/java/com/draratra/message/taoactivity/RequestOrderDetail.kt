/*
 * Requests an order's detail by order number and, through the block given to handleRequest, stores
 * its data in orderDetailValue.
 */
package com.draratra.message.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppPeerChatViewModel.requestOrderDetail(orderNo: String) {
    val dataRepository = DataRepository()
    dataRepository.orderDetail(orderNo).let {
        handleRequest(it, { orderDetailValue.value = it.data })
    }
}
