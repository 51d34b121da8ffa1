/*
 * Stores the response's data in the view model's reckonPayValue; no other part of the response is
 * used.
 */
package com.draratra.home.activity.taogoods

import com.draratra.base.http.ApiResult

class ReckonPayAmountResponseHandler(
    private val model: TaoAppGoodsDetailViewModel,
    private val response: ApiResult<String>
) {

    operator fun invoke() {
        model.reckonPayValue.value = response.data
    }
}
