/*
 * Writes the response's data into the view model's waiterValue; nothing else of the response is
 * read.
 */
package com.draratra.home.activity.taogoods

import com.draratra.base.http.ApiResult

class GetWaiterResponseHandler(
    private val model: TaoAppGoodsDetailViewModel,
    private val response: ApiResult<String>
) {

    operator fun invoke() {
        model.waiterValue.value = response.data
    }
}
