/*
 * Copies an already obtained submit result's data into submitValue, bypassing handleRequest.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.bean.TaoAppSubmitBackBean
import com.draratra.base.http.ApiResult

suspend fun TaoAppStepOptionsViewModel.handleSubmitGoods(response: ApiResult<TaoAppSubmitBackBean>) {
    submitValue.value = response.data
}
