/*
 * Sends goodsId, gameId and type to DataRepository.setUserGamePool; handleRequest gets an empty
 * block, so no view model field is set here.
 */
package com.draratra.home.activity.taogoods

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppGoodsDetailViewModel.setUserGamePoolRequest(
    goodsId: String,
    gameId: String,
    type: String
) {
    val result = DataRepository().setUserGamePool(goodsId, gameId,type)
    handleRequest(result) {
    }
}
