/*
 * Sets sendWantRetrieveValue to true for any result passed in.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.http.ApiResult

suspend fun TaoAppSellGameSelectViewModel.postWantRetrieveResult(result: ApiResult<Any>) {
    sendWantRetrieveValue.value = true
}
