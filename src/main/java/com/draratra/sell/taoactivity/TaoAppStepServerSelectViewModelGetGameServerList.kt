/*
 * Requests the server list of one game by its id inside viewModelScope and passes the result to
 * handleRequest.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.viewModelScope
import com.draratra.base.bean.TaoAppGameIdParams
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

fun TaoAppStepServerSelectViewModel.getGameServerList(gameId: String) {
    viewModelScope.launch {
        val tempGameId = TaoAppGameIdParams(
            gameId = gameId
        )
        val dataRepository = DataRepository()
        val response = dataRepository.getGameServerList(tempGameId)
        // This lambda sets gameServerList to response.data, replacing any earlier value.
        handleRequest(response, {
            gameServerList.value = response.data
        })
    }
}
