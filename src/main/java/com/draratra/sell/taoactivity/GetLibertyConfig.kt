/*
 * Fetches the liberty config for a type string and, through a handleRequest callback, stores its
 * data in libertyConfigList.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppSellGameSelectViewModel.getLibertyConfig(type: String) {
    val result = DataRepository().getLibertyConfig(type)
    handleRequest(result, {
        libertyConfigList.value = result.data
    })
}
