/*
 * Runs the main screen's server calls and publishes their results as LiveData. Each public method
 * launches one request through a fresh DataRepository and passes the result to handleRequest
 * together with a success block. Config and activation results are written into LiveData directly.
 * The user, guidance, unread-count and version results are handed, together with this ViewModel,
 * to handler objects.
 */
package com.draratra.account.activity.main

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.bean.TaoAppUnReadMessCountBean
import com.draratra.base.bean.TaoAppUser
import com.draratra.base.bean.TaoAppVersionDataBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

/**
 * Requests of the main screen. Each result lands in the LiveData MainActivity observes; a failed
 * request goes to errorResponse as in every TaoBaseViewModel.
 */
class MainViewModel : TaoBaseViewModel() {
    val sellConfigValue = MutableLiveData<TaoAppConfigBean>()
    val recycleConfigValue = MutableLiveData<TaoAppConfigBean>()
    /**
     * userGuidanceValue, userInfoValue, unReadMessCountValue and versionDataValue are not written
     * anywhere in this class itself.
     */
    val userGuidanceValue = MutableLiveData<Any?>()
    val userInfoValue = MutableLiveData<TaoAppUser?>()
    val hasUploadSuccess = MutableLiveData<Any?>()
    val unReadMessCountValue = MutableLiveData<TaoAppUnReadMessCountBean>()
    val versionDataValue = MutableLiveData<TaoAppVersionDataBean?>()

    /** "tao_sell_my_account" feeds sellConfigValue, any other key recycleConfigValue. */
    fun getConfig(key: String) = launch({
        val result = DataRepository().getConfig(key)
        handleRequest(result, {
            // The branch reads the captured key, not the response, so two config calls in flight
            // each fill the LiveData chosen by their own key.
            if (key == "tao_sell_my_account") sellConfigValue.value = result.data
            else recycleConfigValue.value = result.data
        })
    })

    fun getUserInfoByToken() = launch({
        val result = DataRepository().getUserInfoByToken()
        handleRequest(result, { UserInfoHandler(this@MainViewModel, result).invoke() })
    })

    fun userGuidancePush() = launch({
        val result = DataRepository().userGuidancePush()
        handleRequest(result, { UserGuidanceHandler(this@MainViewModel, result).invoke() })
    })

    /**
     * imei and oaid may be null and go to the repository unchanged.
     */
    fun getActivation(imei: String?, oaid: String?) = launch({
        val result = DataRepository().getActivation(imei, oaid)
        handleRequest(result, { hasUploadSuccess.value = result.data })
    })

    fun getUnReadMessCount() = launch({
        val result = DataRepository().getUnreadMessCount()
        handleRequest(result, { UnReadMessCountHandler(this@MainViewModel, result).invoke() })
    })

    fun getVersionData() = launch({
        val result = DataRepository().getVersionData()
        handleRequest(result, { VersionDataHandler(this@MainViewModel, result).invoke() })
    })

    /**
     * Empty, so nothing is requested here; each request runs only when its own method is called.
     */
    override fun start() {
    }
}
