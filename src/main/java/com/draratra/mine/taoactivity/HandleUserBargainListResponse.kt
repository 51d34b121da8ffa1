/*
 * Stores the user's bargain goods list from a response into userBargainListValue, passing the data
 * through unchanged.
 */
package com.draratra.mine.taoactivity

import com.draratra.base.bean.ReducePriceBuy
import com.draratra.base.http.ApiResult

import java.util.ArrayList

/**
 * 处理个人砍价商品响应
 */
suspend fun TaoAppReducePriceViewModel.handleUserBargainListResponse(response: ApiResult<ArrayList<ReducePriceBuy>>) {
    userBargainListValue.value = response.data
}
