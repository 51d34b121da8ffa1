/*
 * Sends a remind-message request through a new DataRepository. Inside the handleRequest block it
 * publishes the button name, and for "selleCancelRefund" it also publishes the response data as
 * the treaty URL.
 */
package com.draratra.message.taoactivity

import com.draratra.base.bean.TaoAppPushMessageParams
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppGroupChatViewModel.sendRemindMessage(params: TaoAppPushMessageParams, button: String) {
    val repository = DataRepository()
    val response = repository.sendRemindMessage(params)
    handleRequest(response){
        remindMessageValue.value = button
        if(button=="selleCancelRefund") treatyUrlValue.value = response.data
    }
}
