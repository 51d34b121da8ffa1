/*
 * Requests the pay amount for a price in viewModelScope and publishes the response data to
 * reckonPayValue.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.viewModelScope
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

/**
 * 获取支付的金额
 * @param price String
 */
fun MyRetrieveViewModel.reckonPayAmount(price: String) {
    viewModelScope.launch {
        val response = DataRepository().reckonPayAmount(price)
        handleRequest(response, {
            // Reads data from the outer response, since the block takes no parameter.
            reckonPayValue.value = response.data
        })
    }
}
