/*
 * Requests getButtonCant for groupID from a new DataRepository; the lambda given to handleRequest
 * copies result.data into buttonCanClickValue.
 */
package com.draratra.message.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppGroupChatViewModel.getButtonCant(groupID: String) {
    val result = DataRepository().getButtonCant(groupID)
    handleRequest(result, {
        buttonCanClickValue.value = result.data
    })
}
