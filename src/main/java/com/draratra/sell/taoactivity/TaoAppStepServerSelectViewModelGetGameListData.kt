/*
 * Fetches a page of games for a channel type in viewModelScope, so the request ends when the view
 * model is cleared.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.viewModelScope
import com.draratra.base.bean.TaoAppGameListParams
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

fun TaoAppStepServerSelectViewModel.getGameListData(page: Int, type: Int) {
    viewModelScope.launch {
        val param = TaoAppGameListParams(page = page, channelType = type)
        val dataRepository = DataRepository()
        val response = dataRepository.getGameListData(param)
        // The lambda given to handleRequest writes response.data into gameListData.
        handleRequest(response, {
            gameListData.value = response.data
        })
    }
}
