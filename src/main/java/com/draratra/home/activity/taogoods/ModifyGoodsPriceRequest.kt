/*
 * Sends a price string for one goods item and routes the response through handleRequest, whose
 * callback runs ModifyGoodsPriceResponseHandler and so changes nothing itself.
 */
package com.draratra.home.activity.taogoods

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

class ModifyGoodsPriceRequest(
    private val price: String,
    private val goodsId: String,
    private val model: TaoAppGoodsDetailViewModel
) {

    suspend operator fun invoke() {
        val response = DataRepository().modifyGoodsPrice(
            price,
            goodsId
        )
        model.handleRequest(response,
            {
                ModifyGoodsPriceResponseHandler().invoke()
            })
    }
}
