/*
 * Fetches payment types with no arguments on viewModelScope; the handleRequest block publishes the
 * response's data through payTypeValue for observers.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.viewModelScope
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

fun TaoAppOrderRepayViewModel.getPayType() {
    viewModelScope.launch {
        val repo = DataRepository()
        val data = repo.payType()
        handleRequest(data) {
            payTypeValue.value = data.data
        }
    }
}
