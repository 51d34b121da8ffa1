/*
 * Requests the mini-app service config of the given type in the view model's scope; the
 * handleRequest callback stores the returned data in miniAppConfigValue.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.viewModelScope
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

fun TaoAppOrderRepayViewModel.getMiniAppServiceConfig(type: String) {
    viewModelScope.launch {
        val response = DataRepository().getMiniAppServiceConfig(type)
        handleRequest(response, {
            miniAppConfigValue.value = response.data
        })
    }
}
