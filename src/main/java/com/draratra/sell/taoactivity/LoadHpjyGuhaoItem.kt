/*
 * Fetches an item for the given game, role and estimate ids and type, and stores the result data
 * as the view model's estimate role value through handleRequest's successBlock.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppEstimateEditViewModel.loadHpjyGuhaoItem(
    gameId: String,
    roleId: String,
    estimateId: String,
    type: String
) {
    val result = DataRepository().getHpjyGuhaoItem(gameId, roleId, estimateId, type)
    handleRequest(result, successBlock = {
        getEstimateRoleValue().value = result.data
    })
}
