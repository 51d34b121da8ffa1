/*
 * Fetches one config entry by key and publishes it to one of two LiveData fields, chosen by that
 * key, for the sell screen to observe.
 */
package com.draratra.sell.taofragment

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppSellViewModel : TaoBaseViewModel() {
    override fun start() {
    }

    /**
     * 获取配置信息
     **/
    val sellConfigValue = MutableLiveData<TaoAppConfigBean?>()
    val recycleConfigValue = MutableLiveData<TaoAppConfigBean?>()
    /**
     * Only the two known keys store a result: "sell_my_account_bag12" goes to sellConfigValue and
     * "recovery_my_account_bag_12" goes to recycleConfigValue. Any other key, or a failed request,
     * changes neither field.
     */
    fun getConfig(type: String) {
        launch {
            val result = DataRepository().getConfig(type)
            handleRequest(result, {
                when (type) {
                    "sell_my_account_bag12" -> sellConfigValue.value = result.data
                    "recovery_my_account_bag_12" -> recycleConfigValue.value = result.data
                }
            })
        }
    }

}
