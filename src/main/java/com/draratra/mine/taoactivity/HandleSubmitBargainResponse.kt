/*
 * Sets submitBargainValue to true without reading the result's data at all.
 */
package com.draratra.mine.taoactivity

import com.draratra.base.http.ApiResult

/**
 * 处理提交砍价成功
 */
suspend fun TaoAppReducePriceViewModel.handleSubmitBargainResponse(result: ApiResult<Any>) {
    submitBargainValue.value = true
}
