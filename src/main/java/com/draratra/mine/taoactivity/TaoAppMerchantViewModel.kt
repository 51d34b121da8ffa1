/*
 * Fetches the merchant banner URL on a coroutine and publishes it through merchantValue, which
 * TaoAppMerchantActivity observes. Loading starts only when getMerchantBanner is called, because
 * start is empty.
 */
package com.draratra.mine.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppMerchantViewModel : TaoBaseViewModel() {
    override fun start() {
    }
    val merchantValue = MutableLiveData<String>()

    fun getMerchantBanner() {
        launch {
            val merchantBanner = DataRepository().getMerchantBanner()
            handleRequest(merchantBanner) {
                merchantValue.value = merchantBanner.data
            }
        }
    }
}
