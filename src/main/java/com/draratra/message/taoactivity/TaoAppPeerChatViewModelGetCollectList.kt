/*
 * Loads one page of the chat collect list and stores its data in collectListValue.
 */
package com.draratra.message.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppPeerChatViewModel.getCollectList(page:Int){
    val repository = DataRepository()
    // The second argument is fixed at 20 for every call; only page varies.
    val account = repository.chatCollectList(
        page,20
    )
    handleRequest(account, {
        collectListValue.value = account.data
    })
}
