/*
 * Loads issue content through getConfig and publishes it to contentValue.
 */
package com.draratra.message.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppPeerChatViewModel.requestIssueContent(key: String) {
    val dataRepository = DataRepository()
    dataRepository.getConfig(key).let { result ->
        handleRequest(result, {
            // Stamps the requested key onto the returned data, skipped when data is null.
            result.data?.key = key
            contentValue.value = result.data
        })
    }
}
