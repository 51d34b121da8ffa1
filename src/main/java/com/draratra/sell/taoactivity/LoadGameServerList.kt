/*
 * Wraps the game id in TaoAppGameIdParams, fetches that game's server list, and stores the
 * returned data in gameServerListValue through handleRequest.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.bean.TaoAppGameIdParams
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppEstimateEditViewModel.loadGameServerList(gameId: String){
    val params = TaoAppGameIdParams(gameId)
    val result = DataRepository().getGameServerList(params)
    handleRequest(result, block = {
        gameServerListValue.value = result.data
    })
}
