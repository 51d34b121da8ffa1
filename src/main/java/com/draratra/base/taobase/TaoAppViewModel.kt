/*
 * Holds login state for the UI. aliAutoLogin fetches a user from DataRepository inside launch,
 * publishes its data to loginValue through handleRequest, and passes the whole result to
 * loginError when the status code is not "1000". reportError sends a message, type and code
 * through the same repository path and ignores the response.
 */
package com.draratra.base.taobase

import com.draratra.base.bean.TaoAppUser
import com.draratra.base.http.ApiResult
import com.draratra.base.http.DataRepository
import com.draratra.base.http.SingleLiveData
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppViewModel : TaoBaseViewModel() {
    val loginValue = SingleLiveData<TaoAppUser?>()
    val loginError = SingleLiveData<ApiResult<TaoAppUser>>()

    override fun start() {
    }

    /**
     * 阿里号码认证登录
     */
    fun aliAutoLogin(accessToken: String, imei: String?, oaid: String?) {
        launch {
            val loginResult = DataRepository().aliAutoLogin(accessToken, imei, oaid)
            // Both loading flags are raised only after the repository call has returned.
            loginValue.setLoading(true)
            loginError.setLoading(true)
            handleRequest(loginResult) {
                loginValue.setValue(loginResult.data)
                loginValue.setLoading(false)
            }
            // "1000" is the success status code
            if (loginResult.status_code != "1000") {
                // loginError receives the full ApiResult, so observers can read its status code as
                // well as its data.
                loginError.setValue(loginResult)
                loginError.setLoading(false)
            }
        }
    }

    /**
     * 上传错误信息
     */
    fun reportError(message: String, type: String, code: Int) {
        launch {
            val result = DataRepository().reportError(message, type, code)
            handleRequest(result) {
            }
        }
    }

}
