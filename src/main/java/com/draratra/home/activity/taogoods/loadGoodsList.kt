/*
 * Fetches goods with caller-built params and stores the response data in goodsListData.
 */
package com.draratra.home.activity.taogoods

import com.draratra.base.bean.TaoAppGoodsListParams
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppGoodsKindViewModel.loadGoodsList(params: TaoAppGoodsListParams) {

    val result = DataRepository().getGoodsList(params)
    // The data is stored inside the lambda given to handleRequest, not directly after the
    // repository call.
    this.handleRequest(result, {
        goodsListData.value = result.data
    })
}
