/*
 * Puts the response's data into initialWaiterValue on the view model; other parts of the response
 * are ignored.
 */
package com.draratra.home.activity.taogoods

import com.draratra.base.http.ApiResult

class GoodsInitialWaiterResponseHandler(
    private val model: TaoAppGoodsDetailViewModel,
    private val response: ApiResult<String>
) {

    operator fun invoke() {
        model.initialWaiterValue.value = response.data
    }
}
