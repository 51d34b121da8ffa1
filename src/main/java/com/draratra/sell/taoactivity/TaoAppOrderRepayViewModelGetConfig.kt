/*
 * Fetches a config entry of the given type in the view model's coroutine scope and, inside the
 * callback passed to handleRequest, stores its data in the one live value that matches that type.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.viewModelScope
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

fun TaoAppOrderRepayViewModel.getConfig(type: String) {
    viewModelScope.launch {
        val response = DataRepository().getConfig(type)
        handleRequest(response, {
            // A type outside these four cases updates no value.
            when (type) {
                "buyers_notice" -> configValue.value = response.data
                "protection_introduce_new" -> protectionIntroValue.value = response.data
                "after_sale_service" -> sellServiceConfigValue.value = response.data
                "buy_agreement" -> buyAgreementValue.value = response.data
            }
        })
    }
}
