/*
 * Fetches a config entry by type from the repository in a coroutine. When handleRequest runs its
 * success block, the data is published to configValue, which the welcome screen observes.
 */
package com.draratra.account

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoWelcomeViewModel : TaoBaseViewModel() {

    val configValue = MutableLiveData<TaoAppConfigBean>()

    fun getConfig(type: String) {
        launch({
            val result = DataRepository().getConfig(type)
            handleRequest(result, {
                configValue.value = result.data
            })
        })
    }

    override fun start() {

    }
}
