/*
 * Fetches waiter data for a game and hands the response to the view model's handleRequest, with a
 * callback that runs GetWaiterResponseHandler to store it.
 */
package com.draratra.home.activity.taogoods

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

class GetWaiterRequest(
    private val gameId: String,
    private val model: TaoAppGoodsDetailViewModel
) {

    suspend operator fun invoke() {
        val response = DataRepository().getWaiter(gameId)
        model.handleRequest(response,
            {
                GetWaiterResponseHandler(model = model,
                    response = response).invoke()
            })
    }
}
