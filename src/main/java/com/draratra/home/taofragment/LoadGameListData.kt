/*
 * Fetches a page of games for an app type and stores the response body in gameListData through the
 * callback given to handleRequest.
 */
package com.draratra.home.taofragment

import com.draratra.base.bean.TaoAppGameListParams
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

//加载游戏列表
suspend fun TaoAppHomeViewModel.getGameListData(page:Int,appType:Int) {
    // The page and appType arguments go into the request params unchanged.
    val bean=TaoAppGameListParams(page, appType)
    val data=DataRepository().getGameListData(bean)
    handleRequest(
        data,
        {
            //请求成功更改UI
            gameListData.value=data.data
        }
    )
}
