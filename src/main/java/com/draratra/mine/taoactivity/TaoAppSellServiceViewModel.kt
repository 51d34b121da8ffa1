/*
 * Runs configuration lookups and logout through DataRepository inside launch blocks, then hands
 * the results to an observing screen through LiveData fields; start does nothing.
 */
package com.draratra.mine.taoactivity

import androidx.lifecycle.MutableLiveData

import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppSellServiceViewModel : TaoBaseViewModel() {

    val sellServiceConfigValue = MutableLiveData<TaoAppConfigBean?>()
    val accountAppealConfigValue = MutableLiveData<TaoAppConfigBean?>()
    val logoutValue = MutableLiveData<Boolean>()


    override fun start() {
    }

    fun getConfig(type:String) {
        launch {
            val result = DataRepository().getConfig(type)
            this@TaoAppSellServiceViewModel.handleRequest(result, {
                // Only "after_sale_service" and "account_appeal" update a LiveData; any other type
                // still sends the request, but its result is dropped.
                if(type == "after_sale_service"){
                    sellServiceConfigValue.value = result.data
                }else if(type == "account_appeal"){
                    accountAppealConfigValue.value = result.data
                }

            })
        }
    }

    /**
     * The handleRequest callback publishes true, and this class never publishes false, so
     * observers act on the emission alone.
     */
    fun logout() {
        launch {
            val result = DataRepository().userLogout()
            this@TaoAppSellServiceViewModel.handleRequest(result, {
                logoutValue.value = true
            })
        }
    }

}
