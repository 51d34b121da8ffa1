/*
 * Sets setGoodsStatusValue from the status given at construction: true only for "1", so "0" or "2"
 * gives false.
 */
package com.draratra.home.activity.taogoods

import com.draratra.base.http.ApiResult

class SetGoodsStatusResponseHandler(
    private val model: TaoAppGoodsDetailViewModel,
    private val status: String
) {

    operator fun invoke(
        result: ApiResult<Any>
    ) {
        model.setGoodsStatusValue.value = status == "1"
    }
}
