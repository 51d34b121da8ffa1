/*
 * Puts the data of a home result passed in by the caller into indexData.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.bean.TaoAppHomeDataBean
import com.draratra.base.http.ApiResult

suspend fun TaoAppSellGameSelectViewModel.postIndexData(result: ApiResult<TaoAppHomeDataBean>) {
   indexData.value = result.data
}
