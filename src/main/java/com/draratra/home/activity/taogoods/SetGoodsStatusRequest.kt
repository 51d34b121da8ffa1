/*
 * Sends the status change through a fresh DataRepository and passes the result to handleRequest
 * with a callback built from that status.
 */
package com.draratra.home.activity.taogoods

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppGoodsDetailViewModel.setGoodsStatusRequest(
    status: String,
    goodsId: String
) {
    val result = DataRepository().setGoodsStatus(status, goodsId)
    handleRequest(result, setGoodsStatusCallback(status))
}
