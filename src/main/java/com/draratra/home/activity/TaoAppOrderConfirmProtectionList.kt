/*
 * Fetches the protection list for a goods id, then passes handleRequest a lambda that posts the
 * response data to protectionListValue.
 */
package com.draratra.home.activity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

internal suspend fun TaoAppOrderConfirmViewModel.requestProtectionList(goodsId: String) {
    val response = DataRepository().protectionList(goodsId, null)
    handleRequest(response, {
        protectionListValue.value = response.data
    })
}
