/*
 * Runs the same flow as the game list fetch, but calls getGameRetrieveList and publishes into
 * gameRetrieveListData; page and type go straight into page and channelType.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.viewModelScope
import com.draratra.base.bean.TaoAppGameListParams
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

fun TaoAppStepServerSelectViewModel.getGameRetrieveList(page: Int, type: Int) {
    viewModelScope.launch {
        val param = TaoAppGameListParams(
            page = page, channelType = type
        )
        val dataRepository = DataRepository()
        val response = dataRepository.getGameRetrieveList(param)
        // Observers of gameRetrieveListData get response.data through this lambda.
        handleRequest(response, {
            gameRetrieveListData.value = response.data
        })
    }
}
