/*
 * Requests a share URL for the goods and, in the block given to handleRequest, stores the returned
 * data in shareUrlValue.
 */
package com.draratra.home.activity.taogoods

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppGoodsDetailViewModel.shareUrlRequest(
    goodsId: String
) {
    val result = DataRepository().shareUrl(goodsId)
    handleRequest(result) {
       shareUrlValue.value = result.data
    }
}
