/*
 * Requests the goods list with params the caller builds and stores its body in goodsList.
 */
package com.draratra.home.taofragment

import com.draratra.base.bean.TaoAppGoodsListParams
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

/**
 * 加载菜单列表
 */
suspend fun TaoAppHomeViewModel.getMenuList(bean: TaoAppGoodsListParams) {
    val data=DataRepository().getGoodsList(bean)
    // The callback reads the outer data value, not an argument passed back by handleRequest.
    handleRequest(
        data,
        {
            //更新UI
            goodsList.value=data.data
        }
    )
}
