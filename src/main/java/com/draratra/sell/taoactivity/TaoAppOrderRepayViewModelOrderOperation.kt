/*
 * Posts an action for an order on viewModelScope; the block passed to handleRequest marks
 * operationValue true instead of storing response data.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.viewModelScope
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

fun TaoAppOrderRepayViewModel.orderOperation(orderNo: String, action: String) {
    viewModelScope.launch {
        val repo = DataRepository()
        val data = repo.operation(orderNo, action)
        handleRequest(data) {
            operationValue.value = true
        }
    }
}
