package com.draratra.sell.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.TaoAppRealNameBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

/**
 * The change-auth screen's model: the user's current real-name data (and whether it may change).
 */
class TaoAppChangeAuthViewModel : TaoBaseViewModel() {

    val realNameValue = MutableLiveData<TaoAppRealNameBean>()

    override fun start() {
    }

    fun getUserIDCardInfo() {
        launch {
            val result = DataRepository().getUserIDCardInfo()
            handleRequest(result) {
                realNameValue.value = result.data
            }
        }
    }
}
