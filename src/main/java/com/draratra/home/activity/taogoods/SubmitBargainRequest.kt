/*
 * Submits the price for the goods through DataRepository; the block handed to handleRequest sets
 * submitBargainSuccess to true.
 */
package com.draratra.home.activity.taogoods

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppGoodsDetailViewModel.submitBargainRequest(
    goodsId: String,
    price: Float
) {
    val result = DataRepository().submitBargain(goodsId, price)
    handleRequest(result) {
        submitBargainSuccess.value = true
    }
}
