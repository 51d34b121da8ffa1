/*
 * Fetches liberty config for the given type through a new DataRepository, then passes the result
 * and a libertyConfigResponse callback to handleRequest.
 */
package com.draratra.home.activity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppOrderConfirmViewModel.getLibertyConfigData(type:String) {
    val result = DataRepository().getLibertyConfig(type)
    handleRequest(result, { libertyConfigResponse(result) })
}
