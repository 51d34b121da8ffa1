/*
 * Requests one page of games for a type from a new DataRepository and hands the result to
 * handleRequest with a callback that stores its data in a view model list.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.bean.TaoAppGameListParams
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppSellGameSelectViewModel.getGameListData(page: Int, type: Int) {
    val data = TaoAppGameListParams(page, type)
    val result = DataRepository().getGameListData(data)
    handleRequest(result, {
        // Types 0, 1 and 2 select the three lists; other types set nothing.
        when (type) {
            0 -> {
                gameListData.value = result.data
            }
            1 -> {
                mobileGameListData.value = result.data
            }
            2 -> {
                computerGameListData.value = result.data
            }
        }


    })
}
