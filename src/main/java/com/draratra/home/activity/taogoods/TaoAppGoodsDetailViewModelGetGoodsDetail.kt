/*
 * Loads goods detail by id inside launchUI, and handleRequest's callback puts the response data
 * into goodsDetailValue.
 */
package com.draratra.home.activity.taogoods

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

fun TaoAppGoodsDetailViewModel.getGoodsDetail(goodsId: String) {
    launchUI {
        val result = DataRepository().getGoodsDetail(goodsId, null)
        handleRequest(result, { goodsDetailValue.value = result.data })
    }
}
