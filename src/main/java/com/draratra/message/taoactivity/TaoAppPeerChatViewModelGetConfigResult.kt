/*
 * Copies a config ApiResult's data into evaluateConfigValue, with no success check made here.
 */
package com.draratra.message.taoactivity

import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.http.ApiResult

fun TaoAppPeerChatViewModel.getConfigResult(response: ApiResult<TaoAppConfigBean>) {
    evaluateConfigValue.value = response.data
}
