/*
 * Loads goods detail for an id and type, then stores its data in goodsDetailValue from the block
 * given to handleRequest.
 */
package com.draratra.message.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppPeerChatViewModel.requestGoodsDetail(goodsId: String, type: String) {
    val dataRepository = DataRepository()
    dataRepository.getGoodsDetail(goodsId, type).let { result ->
        handleRequest(result, { goodsDetailValue.value = result.data })
    }
}
