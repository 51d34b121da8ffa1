/*
 * Copies an already obtained real-name result's data into realNameValue, bypassing handleRequest.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.bean.TaoAppRealNameBean
import com.draratra.base.http.ApiResult

suspend fun TaoAppStepOptionsViewModel.handleUserIdCardInfo(response: ApiResult<TaoAppRealNameBean>) {
    realNameValue.value = response.data
}
