/*
 * Backs a phone-number change flow: each public method starts work through launch, calls a new
 * DataRepository, and hands the response to handleRequest with a block that writes one of three
 * LiveData fields for the view to observe. The methods share no other state, and nothing here
 * enforces an order of calls.
 */
package com.draratra.mine.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.TaoAppSendCodeParams
import com.draratra.base.bean.TaoAppUser
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppPhoneChangeViewModel : TaoBaseViewModel() {
    /**
     * Both flags are only ever set to true here, so observers get a signal, never a reset.
     */
    val sendSuccess = MutableLiveData<Boolean>()
    val verificationSuccess = MutableLiveData<Boolean>()
    val changeSuccess = MutableLiveData<TaoAppUser>()

    override fun start() {}

    fun changeMobile(mobile: String, code: String) {
        launch {
            val response = DataRepository().changeMobile(mobile, code)
            handleRequest(response, {
                changeSuccess.value = response.data
            })
        }
    }

    fun getAuthCode(mobile: String, type: String, ticket: String, randStr: String) {
        launch {
            val params = TaoAppSendCodeParams(mobile, type, ticket, randStr)
            val response = DataRepository().sendCode(params)
            handleRequest(response, {
                sendSuccess.value = true
            })
        }
    }

    fun verificationCode(mobile: String, code: String, type: String) {
        launch {
            val response = DataRepository().verificationCode(mobile, code, type)
            handleRequest(response, {
                verificationSuccess.value = true
            })
        }
    }
}
