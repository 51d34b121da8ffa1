/*
 * Fetches an order's status on viewModelScope and hands the response to handleRequest, whose block
 * stores the response's data in orderStatus.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.viewModelScope
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

fun TaoAppOrderRepayViewModel.getOrderStatus(orderNo: String) {
    viewModelScope.launch {
        val repo = DataRepository()
        val data = repo.getOrderStatus(orderNo)
        handleRequest(data) {
            orderStatus.value = data.data
        }
    }
}
