/*
 * Posts a TaoAppAIParams payload to the given url.
 */
package com.draratra.message.taoactivity

import com.draratra.base.bean.TaoAppAIParams
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppPeerChatViewModel.dealClientMsg(url:String,obj: TaoAppAIParams){
    val repository = DataRepository()
    val account = repository.dealClientMsg(
        url,obj
    )
    handleRequest(account, {
        // Reads data from the captured account result rather than the lambda argument, and
        // publishes it to aiResponseValue.
        aiResponseValue.value = account.data
    })
}
