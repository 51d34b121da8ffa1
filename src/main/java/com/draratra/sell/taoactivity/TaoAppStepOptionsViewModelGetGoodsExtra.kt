/*
 * Copies the data of an already-fetched goods extra response into goodsExtraValue; no request is
 * made here.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.bean.TaoAppGoodsExtraBean
import com.draratra.base.http.ApiResult

/**
 * 获取商品额外信息
 *
 */
internal fun TaoAppStepOptionsViewModel.handleGoodsExtra(response: ApiResult<TaoAppGoodsExtraBean>) {
    goodsExtraValue.value = response.data
}
