/*
 * Holds the wallet screen's server data in LiveData fields that a view observes. Each request
 * method starts a coroutine via launch, builds a fresh DataRepository and fetches one endpoint. It
 * then passes handleRequest a block that writes the response's data into the matching field. The
 * methods share no state beyond those fields, so they can be called in any order.
 */
package com.draratra.mine.taoactivity

import androidx.lifecycle.MutableLiveData

import com.draratra.base.bean.TaoAppRealNameBean
import com.draratra.base.bean.TaoAppUser
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppWalletViewModel : TaoBaseViewModel() {

    val userInfoValue = MutableLiveData<TaoAppUser?>()
    /**
     * Set only to true in this class; the amount and account sent are not kept.
     */
    val withDrawSuccess = MutableLiveData<Boolean>()
    val realNameValue = MutableLiveData<TaoAppRealNameBean>()

    val idCardStatus = MutableLiveData<Int>()


    fun getUserIDCardInfo() {
        launch {
            val bean = DataRepository().getUserIDCardInfo()
            handleRequest(bean) {
                realNameValue.value = bean.data
            }
        }
    }

    fun getUserInfoByToken() {
        launch {
            val bean = DataRepository().getUserInfoByToken()
            handleRequest(bean) {
                userInfoValue.value = bean.data
            }
        }
    }

    fun withdrawApply(amount: String, alipayAccount: String) {
        launch {
            val bean = DataRepository().withdrawApply(amount, alipayAccount)
            handleRequest(bean) {
                withDrawSuccess.value = true
            }
        }
    }

    fun requestIdCardStatus() {
        launch {
            val bean = DataRepository().getIdCardStatus()
            handleRequest(bean) {
                idCardStatus.value = bean.data
            }
        }
    }

    /**
     * Empty, so every field stays unset until its request method is called.
     */
    override fun start() {
    }

}
