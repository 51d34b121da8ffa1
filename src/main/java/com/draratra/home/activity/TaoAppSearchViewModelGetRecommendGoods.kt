/*
 * Requests recommended goods for a game, handing the response and a result callback to
 * handleRequest.
 */
package com.draratra.home.activity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppSearchViewModel.requestRecommendGoods(gameId: Int) {
    val response = DataRepository().getRecommendGoods(gameId)
    handleRequest(response, { onRecommendGoodsResult(response) })
}
