/*
 * Extends the view model with a suspending call that sends a new price for one goods id, then
 * hands the reply on to modifyGoodsPriceResult.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppMyRetrieveViewModel.modifyGoodsPrice(price: String, goods_id: String) {
    val taoAppMyRetrieveModel = DataRepository().modifyGoodsPrice(price, goods_id)
    handleRequest(taoAppMyRetrieveModel, {
        modifyGoodsPriceResult(this@modifyGoodsPrice, taoAppMyRetrieveModel)
    })
}
