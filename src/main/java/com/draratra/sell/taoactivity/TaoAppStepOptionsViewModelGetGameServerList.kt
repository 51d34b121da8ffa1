/*
 * Wraps the game id in request params, loads that game's server list through the repository and
 * publishes the data to gameServerList.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.bean.TaoAppGameIdParams
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

/**
 * 获取服务器列表
 *
 */
internal suspend fun TaoAppStepOptionsViewModel.getGameServerList(gameId: String) {
    val params = TaoAppGameIdParams(gameId)
    val result = DataRepository().getGameServerList(params)
    handleRequest(result, {
        gameServerList.value = result.data
    })
}
