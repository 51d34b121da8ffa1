/*
 * Stores only the data of a real-name API result in realNameValue.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.bean.TaoAppRealNameBean
import com.draratra.base.http.ApiResult

suspend fun GameInfoEditViewModel.setRealNameResponse(res: ApiResult<TaoAppRealNameBean>) {
    realNameValue.value = res.data
}
