/*
 * Fetches a group's details through a new DataRepository, then passes the result to
 * updateRetrieveGroup inside the block given to handleRequest.
 */
package com.draratra.message.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppGroupChatViewModel.groupRetrieveDetail(groupID: String) {
    val repository = DataRepository()
    val result = repository.groupRetrieveDetail(groupID)
    handleRequest(result){
        updateRetrieveGroup(result)
    }
}
