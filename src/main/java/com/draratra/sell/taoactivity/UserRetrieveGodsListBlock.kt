/*
 * Loads one page of the user's retrieved goods in viewModelScope, apart from retrieveList, which
 * writes retryListValue instead.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.viewModelScope
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

/**
 * 用户回收的商品列表，结果写入 retrieveListValue
 */
fun MyRetrieveViewModel.userRetrieveGodsList(page: Int) {
    viewModelScope.launch {
        val response = DataRepository().userRetrieveGodsList(page)
        handleRequest(response, {
            // Each call replaces the earlier page rather than appending to it.
            retrieveListValue.value = response.data
        })
    }
}
