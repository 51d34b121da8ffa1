/*
 * Stamps the requested goodsId onto the status data, then publishes that data to goodStatusValue;
 * when the data is null, the stamping is skipped.
 */
package com.draratra.mine.taoactivity

import com.draratra.base.bean.TaoAppGoodsStatus
import com.draratra.base.http.ApiResult

/**
 * 处理商品状态响应
 */
suspend fun TaoAppReducePriceViewModel.handleGoodsStatusResponse(response: ApiResult<TaoAppGoodsStatus>, goodsId: String) {
    response.data?.goodsId = goodsId
    goodStatusValue.value = response.data
}
