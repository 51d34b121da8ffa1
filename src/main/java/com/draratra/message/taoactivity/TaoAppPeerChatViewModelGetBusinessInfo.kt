/*
 * Fetches business info for a sender and receiver user ID pair and, inside handleRequest's
 * callback, stores the returned data in businessInfoValue.
 */
package com.draratra.message.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppPeerChatViewModel.getBusinessInfo(
    fromUserID: String,
    toUserID: String
){
    val repository = DataRepository()
    val businessInfo = repository.getBusinessInfo(
        fromUserID,toUserID
    )
    handleRequest(businessInfo, {
        businessInfoValue.value = businessInfo.data
    })
}
