/*
 * Loads one page of retrieved goods in viewModelScope and publishes the response data to
 * retryListValue.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.viewModelScope
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

/**
 * 已回收的商品的列表
 * @receiver MyRetrieveViewModel
 */
fun MyRetrieveViewModel.retrieveList(page: Int) {
    viewModelScope.launch {
        val response = DataRepository().retrieveList(page)
        handleRequest(response, {
            // Each call replaces the earlier page; nothing is appended.
            retryListValue.value = response.data
        })
    }
}
