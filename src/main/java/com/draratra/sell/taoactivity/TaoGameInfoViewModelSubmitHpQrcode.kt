/*
 * Submits the QR code parameters and splits the outcome: success data goes to submitSuccess,
 * failure puts the response message in submitFail.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.viewModelScope
import com.draratra.base.bean.TaoAppWzQrcodeParam
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

fun TaoGameInfoViewModel.submitHpQrcode(params: TaoAppWzQrcodeParam) {
    viewModelScope.launch {
        val repository = DataRepository()
        val response = repository.submitHpQrcode(params)
        handleRequest(response, {
            submitSuccess.value = response.data
        }, {
            submitFail.value = response.message
            // This false is the failure callback's result, handed back to handleRequest.
            false
        })
    }
}
