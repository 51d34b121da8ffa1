package com.draratra.message.taofragment

import com.draratra.base.http.ApiResult

/**
 * The result body is unused; observers only learn that the call succeeded.
 */
internal suspend fun setMessageAllReadSuccess(model: TaoAppMessageViewModel, result: ApiResult<Any>) {
    model.setMessageAllReadCallBack.value=true
}
