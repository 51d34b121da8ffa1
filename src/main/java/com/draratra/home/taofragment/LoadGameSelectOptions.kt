/*
 * Loads the select options for one game id and writes the response body into gameSelectOptions
 * from the callback given to handleRequest.
 */
package com.draratra.home.taofragment

import com.draratra.base.bean.TaoAppGameIdParams
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppHomeViewModel.getGameSelectOptions(gameId:String) {
    val bean=TaoAppGameIdParams(gameId)
    val data=DataRepository().getGameSelectOptions(bean)
    handleRequest(
        data,
        {
            //请求成功更改UI
            gameSelectOptions.value=data.data
        }
    )
}
