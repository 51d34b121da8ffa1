/*
 * Requests second-hand goods similar to the given goods for a role, then hands the response to the
 * view model.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

/**
 * Desc : 详情相似二手
 *
 */
suspend fun GameInfoEditViewModel.getSimilarSecondGoods(
    roleId: String, goodsId: String
) {
    val api = DataRepository()
    val resp = api.similarSecondGoods(roleId, goodsId)
    handleRequest(resp, {
        similarSecondGoodsResponse(resp)
    })
}
