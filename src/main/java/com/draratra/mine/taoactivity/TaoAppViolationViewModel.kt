/*
 * Loads violation records, payment types, mini-app service settings and payment orders for one
 * screen, each held in a LiveData for observers. Every request method launches a coroutine,
 * creates a fresh DataRepository, calls one repository method, and sets that response's data on
 * its matching LiveData inside the block given to handleRequest. The methods share no state
 * besides these holders, and none depends on another, so any of them may be called in any order.
 */
package com.draratra.mine.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.PayOrderInfo
import com.draratra.base.bean.TaoAppMiniAppConfigBean
import com.draratra.base.bean.TaoAppPayTypeBean
import com.draratra.base.bean.TaoAppViolationBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch
import java.util.ArrayList

class TaoAppViolationViewModel: TaoBaseViewModel() {

    /**
     * Left empty, so nothing is fetched until one of the request methods below is called.
     */
    override fun start() {
    }
    val violationValue : MutableLiveData<ArrayList<TaoAppViolationBean>> = MutableLiveData()
    val violationPayValue : MutableLiveData<PayOrderInfo> = MutableLiveData()
    val miniAppConfigValue : MutableLiveData<TaoAppMiniAppConfigBean> = MutableLiveData()
    val payTypeValue : MutableLiveData<ArrayList<TaoAppPayTypeBean>> = MutableLiveData()

    fun getMiniAppServiceConfig(type : String){
        launch {
            val dataRepository = DataRepository()
            val result =
                dataRepository.getMiniAppServiceConfig(type)
            handleRequest(result) {
                miniAppConfigValue.value = result.data
            }
        }
    }
    fun getPayType(){
        launch {
            val dataRepository = DataRepository()
            val result = dataRepository.getPayType()
            handleRequest(result) {
                payTypeValue.value = result.data
            }
        }

    }

    /**
     * Each call replaces violationValue with just that page's list instead of appending to it, so
     * observers must merge pages themselves.
     */
    fun violationList(page : Int){
        launch {
            val dataRepository = DataRepository()
            // 20 items per page
            val result = dataRepository.violationList(page,20)
            handleRequest(result){
                violationValue.value = result.data
            }
        }
    }
    /**
     * Sets the payment order for the given violation id and payType on violationPayValue.
     */
    fun violationPay(id:String,payType:String){
        launch {
            val dataRepository = DataRepository()
            val result = dataRepository.violationPay(id,payType)
            handleRequest(result){
                violationPayValue.value = result.data
            }
        }
    }
}
