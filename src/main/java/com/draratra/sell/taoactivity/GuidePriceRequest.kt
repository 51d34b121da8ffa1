/*
 * Fetches a guide price for the given modules, game, type and goods id, and hands the response to
 * the view model's handleRequest together with a GuidePriceHandler.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.CoroutineScope

class GuidePriceRequest(
    private val model: TaoGameInfoViewModel,
    private val foundationList: String,
    private val moduleList: String,
    private val gameId: String,
    private val type:String,
    private val goodsId:String
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        // A new repository is built on each call, so no repository state carries over between
        // requests.
        val contributeRepository = DataRepository()
        val response = contributeRepository.getGuidePrice(foundationList, moduleList, gameId,type,goodsId)
        // The handler wraps this same response, so what it writes is what this call fetched.
        model.handleRequest(
            response,
            GuidePriceHandler(response, model)::invoke
        )
    }
}
