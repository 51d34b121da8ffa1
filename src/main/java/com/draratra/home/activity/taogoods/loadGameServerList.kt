/*
 * Fetches a game's server list and stores the response data in gameServerList.
 */
package com.draratra.home.activity.taogoods

import com.draratra.base.bean.TaoAppGameIdParams
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

/**
 * 请求游戏区服数据
 */
suspend fun TaoAppGoodsKindViewModel.loadGameServerList(gameId: String) {
    // The game id is wrapped in a params object here, unlike loadGameTopic, which passes the id
    // directly.
    val params=TaoAppGameIdParams(game_id = gameId)
    val result = DataRepository().getGameServerList(params)
    this.handleRequest(result, {
        gameServerList.value = result.data
    })
}
