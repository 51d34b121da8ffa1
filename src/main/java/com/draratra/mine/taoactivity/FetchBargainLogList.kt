/*
 * Fetches the bargain log list for one goods ID through a new DataRepository, then passes the
 * response to handleRequest with a block that calls handleBargainLogListResponse.
 */
package com.draratra.mine.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

/**
 * 用户砍价日志列表
 * @param goodsId 商品ID
 */
suspend fun TaoAppReducePriceViewModel.fetchBargainLogList(goodsId: String) {
    val repository = DataRepository()
    val response = repository.getUserBargainLogList(goodsId)
    handleRequest(
        response,
        {
            handleBargainLogListResponse(response)
        }
    )
}
