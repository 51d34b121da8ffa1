/*
 * Copies the string data from a delete-bargain response into deleteBargainValue unchanged.
 */
package com.draratra.mine.taoactivity

import com.draratra.base.http.ApiResult

/**
 * 处理删除砍价响应
 */
suspend fun TaoAppReducePriceViewModel.handleDeleteBargainResponse(response: ApiResult<String>) {
    deleteBargainValue.value = response.data
}
