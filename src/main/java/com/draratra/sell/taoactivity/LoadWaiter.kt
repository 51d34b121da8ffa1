/*
 * Fetches the waiter for a game id and publishes the response data to waiterValue inside
 * handleRequest's callback.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun loadWaiter(gameId: String, model: TaoAppBuyRecordViewModel){
    val result = DataRepository().getWaiter(gameId)
    model.handleRequest(result, {
        model.waiterValue.value = result.data
    })
}
