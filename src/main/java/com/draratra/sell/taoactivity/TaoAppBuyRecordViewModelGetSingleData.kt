/*
 * Loads purchase records for one goods_sn into singleData, always asking userBuyList for page 1
 * with the fixed count 20.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

/**
 * 按商品编号获取第一页购买记录
 */
fun TaoAppBuyRecordViewModel.getSingleData(status: String?, goods_sn: String) = launch {
    // Null and empty status both reach userBuyList as null.
    val _status = if (status.isNullOrEmpty()) null else status
    val response = DataRepository().userBuyList(_status, 1, 20, goods_sn)
    handleRequest(response, {
        singleData.value = response.data
    })
}
