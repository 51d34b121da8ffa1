/*
 * Sends the same getConfig(key) request as the business-rule and dialog-content loaders, but the
 * lambda stores its data in safeguardConfigValue.
 */
package com.draratra.message.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppGroupChatViewModel.getConfig(key: String) {
    val result = DataRepository().getConfig(key)
    handleRequest(result, {
        safeguardConfigValue.value = result.data
    })
}
