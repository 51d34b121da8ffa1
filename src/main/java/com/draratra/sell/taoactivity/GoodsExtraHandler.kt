/*
 * Copies the data of a goods-extra API result into the view model's goodsExtraValue, using the
 * scope-and-result callback shape that handleRequest takes.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.bean.TaoAppGoodsExtraBean
import com.draratra.base.http.ApiResult
import kotlinx.coroutines.CoroutineScope

class GoodsExtraHandler(
    private val response: ApiResult<TaoAppGoodsExtraBean>,
    private val model: TaoGameInfoViewModel
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        result: ApiResult<TaoAppGoodsExtraBean>
    ){
        // The data comes from the response given at construction.
        model.goodsExtraValue.value = response.data
    }
}
