/*
 * Requests a verification code and logs a user in, each inside launch, passing the repository
 * response to handleRequest with a callback that publishes to LiveData: sendSuccess after a code
 * request, userData after login.
 */
package com.draratra.taologin

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.TaoAppLoginParams
import com.draratra.base.bean.TaoAppSendCodeParams
import com.draratra.base.bean.TaoAppUser
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppLoginViewModel : TaoBaseViewModel() {
    override fun start() {
    }

    /**
     * Only ever set to true, by the code-request callback.
     */
    val sendSuccess = MutableLiveData<Boolean>()
    val userData = MutableLiveData<TaoAppUser>()

    fun getAuthCode(mobile: String, type: String, ticket: String, randStr: String) {
        launch {
            handleRequest(
                DataRepository().sendCode(TaoAppSendCodeParams(mobile, type, ticket, randStr)),
                { sendSuccess.value = true })
        }
    }

    /**
     * Logs in with the mobile number and verification code.
     */
    fun login(mobile: String, code: String, imei: String?, oaid: String?) {
        launch {
            val response = DataRepository().login(TaoAppLoginParams(mobile, code, imei, oaid))
            // The response is held in a local so the callback can read its data.
            handleRequest(response,
                { userData.value = response.data })
        }
    }

}
