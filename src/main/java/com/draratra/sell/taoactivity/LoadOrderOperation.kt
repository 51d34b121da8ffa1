/*
 * Asks the repository to apply an action to an order, then sets operationValue to true inside
 * handleRequest's callback.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun loadOrderOperation(orderNo:String,action:String, model:TaoAppBuyRecordViewModel){
    val result = DataRepository().operation(orderNo, action)
    model.handleRequest(result,{
        model.operationValue.value = true
    })
}
