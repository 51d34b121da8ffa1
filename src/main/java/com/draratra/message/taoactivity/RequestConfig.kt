/*
 * Fetches config by type from a new DataRepository, passing the result through handleRequest to
 * configResponse.
 */
package com.draratra.message.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppPeerChatViewModel.requestConfig(type: String) {
    val dataRepository = DataRepository()
    dataRepository.getConfig(type).let { result ->
        handleRequest(result, { configResponse(result) })
    }
}
