/*
 * Requests the copywriting for a key inside launchUI and, through handleRequest, stores the
 * response data in copyWritingConfigValue.
 */
package com.draratra.home.activity.taogoods

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

fun TaoAppGoodsDetailViewModel.getCopyWritingConfig(key: String) {
    launchUI {
        val result = DataRepository().getCopyWriting(key)
        handleRequest(result, { copyWritingConfigValue.value = result.data })
    }
}
