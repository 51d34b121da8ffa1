/*
 * Requests the mini app service config for a type inside launch, then hands the whole response to
 * applyMiniAppServiceConfig through handleRequest.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

/**
 * 获取小程序服务配置
 */
fun TaoAppBuyRecordViewModel.getMiniAppServiceConfig(type: String) = launch {
    val response =
        DataRepository().getMiniAppServiceConfig(type)
    handleRequest(response, {
        applyMiniAppServiceConfig(response)
    })
}
