/*
 * Fetches a config bean for a type through DataRepository inside a coroutine started by launch,
 * then publishes the result through configValue, which the activity observes.
 */
package com.draratra.taologin

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppAgreementViewModel : TaoBaseViewModel() {

    /**
     * Each assignment replaces the previous bean and notifies active observers.
     */
    val configValue = MutableLiveData<TaoAppConfigBean>()

    override fun start() {

    }

    fun getConfig(type: String) {
        launch {
            val result = DataRepository().getConfig(type)
            handleRequest(result) {
                configValue.value = result.data
            }
        }
    }
}
