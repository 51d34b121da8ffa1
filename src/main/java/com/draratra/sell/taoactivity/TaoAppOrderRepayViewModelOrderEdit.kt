/*
 * Sends an edit with the isOpen flag for an order; the handleRequest block sets changeEditValue to
 * true rather than passing response data.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.viewModelScope
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

fun TaoAppOrderRepayViewModel.orderEdit(orderNo: String, isOpen: Int) {
    viewModelScope.launch {
        val repo = DataRepository()
        val data = repo.orderEdit(orderNo, isOpen)
        handleRequest(data) {
            changeEditValue.value = true
        }

    }
}
