/*
 * Sends a chat push request for a waiter and button through a new DataRepository.
 */
package com.draratra.message.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppPeerChatViewModel.chatPushMessage(waiterId:String,button:String){
    val repository = DataRepository()
    val account = repository.chatPushMessage(
        waiterId,button
    )
    // The success lambda is empty, so no view-model state changes here.
    handleRequest(account, { response->

    })
}
