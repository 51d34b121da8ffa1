/*
 * Submits a QR-code parameter object through DataRepository inside viewModelScope and reports the
 * outcome to observers through two LiveData fields.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.draratra.base.base.BaseViewModel
import com.draratra.base.bean.SubmitWZQrCodeBean
import com.draratra.base.bean.TaoAppWzQrcodeParam
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

class TaoAppCheckAccountViewModel : BaseViewModel() {
    val submitSuccess = MutableLiveData<SubmitWZQrCodeBean>()
    val submitFail = MutableLiveData<String>()
    fun submitWzQrcode(params: TaoAppWzQrcodeParam) {
        viewModelScope.launch {
            val response = DataRepository().submitWzQrcode(params)
            // Both callbacks assign value directly, which LiveData permits because viewModelScope
            // runs on the main dispatcher; the second callback publishes the response message and
            // returns true.
            handleRequest(response, {
                submitSuccess.value = response.data
            }, {
                submitFail.value = response.message
                true
            })
        }
    }
}
