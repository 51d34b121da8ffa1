/*
 * Fetches waiter evaluation tags and submits a waiter evaluation through DataRepository, each
 * inside launch, and publishes each response's data to its own LiveData for observers.
 * evaluateWaiterTags fills evaluateTagsValue and evaluateWaiter fills evaluateValue; the two calls
 * share no state and need no particular order.
 */
package com.draratra.message.taocommon

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.EvaluateTag
import com.draratra.base.bean.TaoAppEvaluateParams
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

open class TaoAppChatViewModel : TaoBaseViewModel() {

    //评价标签
    var evaluateTagsValue: MutableLiveData<EvaluateTag> = MutableLiveData()

    override fun start() {
    }

    fun evaluateWaiterTags() {
        // A fresh DataRepository is built on every call, and the LiveData is written only inside
        // the handleRequest block, so observers see nothing unless that block runs.
        launch {
            val repository = DataRepository()
            val response = repository.evaluateWaiterTags()
            handleRequest(response) {
                evaluateTagsValue.value = response.data
            }
        }
    }

    var evaluateValue: MutableLiveData<Any> = MutableLiveData()

    fun evaluateWaiter(param: TaoAppEvaluateParams) {
        launch {
            val repository = DataRepository()
            val response = repository.evaluateWaiter(param)
            handleRequest(response) {
                evaluateValue.value = response.data
            }
        }
    }


}
