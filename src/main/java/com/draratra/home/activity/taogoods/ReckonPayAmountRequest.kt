/*
 * Requests the pay amount reckoned for a price string, then hands the response to handleRequest
 * with a callback that stores it in reckonPayValue.
 */
package com.draratra.home.activity.taogoods

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

class ReckonPayAmountRequest(
    private val price: String,
    private val model: TaoAppGoodsDetailViewModel
) {

    suspend operator fun invoke() {
        val response = DataRepository().reckonPayAmount(price)
        model.handleRequest(response,
            {
                ReckonPayAmountResponseHandler(model = model,
                    response = response).invoke()
            })
    }
}
