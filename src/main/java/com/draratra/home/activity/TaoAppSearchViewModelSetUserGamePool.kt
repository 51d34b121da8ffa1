/*
 * Sends a user game pool update for the given goods, game and type; the callback handed to
 * handleRequest, onUserGamePoolResult, has an empty body.
 */
package com.draratra.home.activity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppSearchViewModel.requestUserGamePool(goodsId: String, gameId: String, type: String) {
    val response = DataRepository().setUserGamePool(goodsId, gameId, type)
    handleRequest(response, { onUserGamePoolResult(response) })
}
