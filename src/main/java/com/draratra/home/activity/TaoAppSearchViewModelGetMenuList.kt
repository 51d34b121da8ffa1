/*
 * Loads the goods list for the given parameters and passes the response to handleRequest with a
 * result callback.
 */
package com.draratra.home.activity

import com.draratra.base.bean.TaoAppGoodsListParams
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppSearchViewModel.requestMenuList(params: TaoAppGoodsListParams) {
    val response = DataRepository().getGoodsList(params)
    handleRequest(response, { onMenuListResult(response) })
}
