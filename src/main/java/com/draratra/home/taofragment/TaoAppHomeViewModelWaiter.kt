/*
 * Fetches waiter data for one game, storing it in waiterValue only through handleRequest's success
 * block.
 */
package com.draratra.home.taofragment

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppHomeViewModel.fetchWaiter(gameId: String) {
    val response = DataRepository().getWaiter(gameId)
    handleRequest(
        response = response,
        successBlock = {
            waiterValue.value = response.data
        }
    )
}
