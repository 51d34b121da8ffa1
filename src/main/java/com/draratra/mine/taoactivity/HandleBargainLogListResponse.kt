/*
 * Stores the bargain log data from a response into bargainLogListValue exactly as it arrives,
 * whether that is a list or null.
 */
package com.draratra.mine.taoactivity

import com.draratra.base.bean.TaoAppBargainLogBean
import com.draratra.base.http.ApiResult

import java.util.ArrayList

/**
 * 处理用户砍价日志响应
 */
suspend fun TaoAppReducePriceViewModel.handleBargainLogListResponse(response: ApiResult<ArrayList<TaoAppBargainLogBean>>) {
    bargainLogListValue.value = response.data
}
