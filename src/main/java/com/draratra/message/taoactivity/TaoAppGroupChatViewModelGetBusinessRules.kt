/*
 * Fetches the config entry for key through a new DataRepository, and passes handleRequest a lambda
 * that stores result.data in businessRuleValue.
 */
package com.draratra.message.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppGroupChatViewModel.getBusinessRules(key: String) {
    val result = DataRepository().getConfig(key)
    handleRequest(result,{
        businessRuleValue.value = result.data
    })
}
