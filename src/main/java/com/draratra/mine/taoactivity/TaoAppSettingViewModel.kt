/*
 * Sends the logout and userOff requests through a new DataRepository each call, and reports each
 * result by setting logoutValue or userOffValue to true inside the block passed to handleRequest.
 */
package com.draratra.mine.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppSettingViewModel :TaoBaseViewModel(){

    val logoutValue = MutableLiveData<Boolean>()

    val userOffValue = MutableLiveData<Boolean>()

    override fun start() {

    }

    fun logout(){
        launch(
            tryBlock = {
                handleRequest(DataRepository().userLogout()) {
                    // Nothing here sets either flag back to false, so observers only receive true.
                    logoutValue.value =  true
                }
            }
        )
    }

    fun userOff(){
        launch(tryBlock = {
            handleRequest(DataRepository().userOff()) {
                userOffValue.value = true
            }
        })
    }
}
