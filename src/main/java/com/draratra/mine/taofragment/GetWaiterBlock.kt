/*
 * Requests waiter data for one game id from a new DataRepository, and through handleRequest stores
 * the response data in the model's waiterValue.
 */
package com.draratra.mine.taofragment

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

class GetWaiterBlock constructor(val gameId: String, val model: TaoAppMineViewModel) {
    suspend fun execute() {
        val request = DataRepository().getWaiter(gameId)
        model.handleRequest(request, {
            model.waiterValue.value = request.data
        })
    }
}
