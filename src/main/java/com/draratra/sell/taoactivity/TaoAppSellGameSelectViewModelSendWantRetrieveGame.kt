/*
 * Sends a want-to-retrieve request for the named game inside launchFlow, handing the repository
 * result and sendWantRetrieveGameHandler to handleRequest.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

//求取
fun TaoAppSellGameSelectViewModel.sendWantRetrieveGame(gameName: String) {
    launchFlow {
        val dataRepository = DataRepository()
        val wantRetrieveGame = dataRepository.wantRetrieveGame(gameName)
        handleRequest(wantRetrieveGame, { sendWantRetrieveGameHandler(it) })
    }
}
