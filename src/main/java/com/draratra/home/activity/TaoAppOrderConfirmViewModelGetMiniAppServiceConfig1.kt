/*
 * Fetches mini-app service config by type through a new DataRepository, then hands the result and
 * the miniAppServiceConfigResponse callback to handleRequest.
 */
package com.draratra.home.activity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppOrderConfirmViewModel.getMiniAppServiceConfig(type:String) {
    val result = DataRepository().getMiniAppServiceConfig(type)
    handleRequest(result, { miniAppServiceConfigResponse(result) })
}
