/*
 * Requests one page of the retrieve list for a type from a new DataRepository and hands the result
 * to handleRequest with a callback that stores its data.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.bean.TaoAppGameListParams
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppSellGameSelectViewModel.getGameRetrieveList(page: Int, type: Int) {
    val data = TaoAppGameListParams(page, type)
    val result = DataRepository().getGameRetrieveList(data)
    handleRequest(result, {
        // Types 0 to 2 fill the same three lists as getGameListData; other types set nothing.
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
