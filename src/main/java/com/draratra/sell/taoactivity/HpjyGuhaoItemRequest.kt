/*
 * Fetches an item for a game, role, estimate and type, and gives the response to the view model's
 * handleRequest along with an HpjyGuhaoItemHandler that stores it.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.CoroutineScope

class HpjyGuhaoItemRequest(
    private val model: TaoGameInfoViewModel,
    private val gameId: String,
    private val roleId: String,
    private val estimateId: String,
    private val type: String,
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        // A fresh repository is made on every call, so none is shared between requests.
        val contributeRepository = DataRepository()
        val response = contributeRepository.getHpjyGuhaoItem(
            gameId, roleId, estimateId, type
        )
        // The handler wraps this same response, so it writes the data this call fetched.
        model.handleRequest(
            response,
            HpjyGuhaoItemHandler(response, model)::invoke
        )
    }
}
