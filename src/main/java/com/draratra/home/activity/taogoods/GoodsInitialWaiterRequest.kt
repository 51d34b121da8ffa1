/*
 * Requests the initial waiter for a game's goods and passes the response to handleRequest,
 * together with a callback that stores it through GoodsInitialWaiterResponseHandler.
 */
package com.draratra.home.activity.taogoods

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

class GoodsInitialWaiterRequest(
    private val gameId: String,
    private val model: TaoAppGoodsDetailViewModel
) {

    suspend operator fun invoke() {
        val response = DataRepository().goodsInitialWaiter(gameId)
        model.handleRequest(response,
            {
                GoodsInitialWaiterResponseHandler(model = model,
                    response = response).invoke()
            })
    }
}
