/*
 * Fetches a game's server list for a RetrieveReleaseViewModel and passes the response to
 * handleRequest.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.bean.TaoAppGameIdParams
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun RetrieveReleaseViewModel.gameServerListRequest(gameId: String) {
    val taoJsonParam = TaoAppGameIdParams(gameId)
    val result = DataRepository().getGameServerList(taoJsonParam)
    handleRequest(result) {
        // Stores the response data in gameServerListValue, but only if handleRequest runs this
        // block.
        gameServerListValue.value = result.data
    }
}
