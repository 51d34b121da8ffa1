/*
 * Fetches one order's detail by order number in the view model's scope and, through the
 * handleRequest callback, sets orderDetailValue to the returned data.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.viewModelScope
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

fun TaoAppOrderRepayViewModel.getOrderDetail(orderNo: String) {
    viewModelScope.launch {
        val response = DataRepository().orderDetail(orderNo)
        handleRequest(response, {
            orderDetailValue.value = response.data
        })
    }
}
