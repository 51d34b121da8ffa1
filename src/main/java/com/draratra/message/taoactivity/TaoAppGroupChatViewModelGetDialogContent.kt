/*
 * Reuses the getConfig(key) request; only the target differs, with the lambda given to
 * handleRequest writing result.data into contentValue.
 */
package com.draratra.message.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppGroupChatViewModel.getDialogContent(key: String) {
    val result = DataRepository().getConfig(key)
    handleRequest(result, {
        contentValue.value = result.data
    })
}
