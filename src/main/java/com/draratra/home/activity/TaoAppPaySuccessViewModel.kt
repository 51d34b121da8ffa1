/*
 * Creates a group chat for an order. createGroupChat runs the request inside launch, and the
 * lambda it passes to handleRequest posts the result to groupChatValue, which the pay-success
 * activity observes.
 */
package com.draratra.home.activity

import androidx.lifecycle.MutableLiveData

import com.draratra.base.bean.CreateGroupChatInfoBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppPaySuccessViewModel : TaoBaseViewModel() {

    val groupChatValue = MutableLiveData<CreateGroupChatInfoBean>()

    fun createGroupChat(orderNo: String) {
        launch {
            val response = DataRepository().createGroupChat(orderNo)
            handleRequest(response, {
                groupChatValue.value = response.data
            })
        }
    }

    override fun start() {}
}
