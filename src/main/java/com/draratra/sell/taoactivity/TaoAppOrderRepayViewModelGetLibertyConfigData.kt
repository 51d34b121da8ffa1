/*
 * Loads the liberty config for the given type in the view model's scope and publishes its data to
 * safeguardConfigList through the handleRequest callback.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.viewModelScope
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

fun TaoAppOrderRepayViewModel.getLibertyConfigData(type: String) {
    viewModelScope.launch {
        val response = DataRepository().getLibertyConfig(type)
        handleRequest(response, {
            safeguardConfigList.value = response.data
        })
    }
}
