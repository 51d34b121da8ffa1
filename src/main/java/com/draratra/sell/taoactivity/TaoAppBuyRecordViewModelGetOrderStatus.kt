/*
 * Requests one order's status by order number inside launch, and handleRequest's callback stores
 * the returned data in orderStatus.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

/**
 * 获取单个订单状态值
 */
fun TaoAppBuyRecordViewModel.getOrderStatus(orderNo: String) = launch {
    val response =
        DataRepository().getOrderStatus(orderNo)
    handleRequest(response, {
        orderStatus.value = response.data
    })
}
