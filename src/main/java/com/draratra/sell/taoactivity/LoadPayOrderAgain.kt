/*
 * Requests a repeat payment for an order. The request carries the pay type, the fixed platform
 * "android" and the channel string from TaoAppUtil. handleRequest's callback copies the response
 * data into payAgainValue.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.bean.TaoAppPayAgainParams
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import com.draratra.base.utils.TaoAppUtil

suspend fun loadPayOrderAgain(payType: String,orderNo:String, model: TaoAppBuyRecordViewModel){
    val data = TaoAppPayAgainParams(payType,"android","${TaoAppUtil.getWalleChannel()}",orderNo)
    val result = DataRepository().payAgain(data)
    model.handleRequest(result, {
        model.payAgainValue.value = result.data
    })
}
