/*
 * Loads the given page of purchase records for orderNo into userBuyListValue, with the same fixed
 * count 20 as getSingleData.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

/**
 * 获取购买单列表
 */
fun TaoAppBuyRecordViewModel.getUserBuyList(status: String?, page: Int, orderNo: String) = launch {
    // Maps an empty status to null, so "" and null send the same request.
    val _status = if (status.isNullOrEmpty()) null else status
    val response = DataRepository().userBuyList(_status, page, 20, orderNo)
    handleRequest(response, {
        userBuyListValue.value = response.data
    })
}
