/*
 * Stores the data of a guide-price API result in the view model's guidePriceValue, in the
 * scope-and-result callback shape passed to handleRequest.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.bean.GuidePriceBean
import com.draratra.base.http.ApiResult
import kotlinx.coroutines.CoroutineScope

class GuidePriceHandler(
    private val response: ApiResult<GuidePriceBean>,
    private val model: TaoGameInfoViewModel
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        result: ApiResult<GuidePriceBean>
    ){
        // The data is read from the constructor's response.
        model.guidePriceValue.value = response.data
    }
}
