/*
 * Extension functions on the chat view model that each launch one server request in viewModelScope
 * and pass the response to handleRequest, whose block stores the data in a matching observable
 * field. The coroutines run on the main dispatcher and are cancelled when the view model is
 * cleared.
 */
package com.draratra.message.taoactivity

import androidx.lifecycle.viewModelScope
import com.draratra.base.bean.GoodsInfoCardBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

fun TaoAppPeerChatViewModel.getSendGoodsNum(toUserId: String, fromUserId:String, data: GoodsInfoCardBean) {
    viewModelScope.launch {
        // Each call builds a new repository instead of sharing one.
        val response = DataRepository().getSendGoodsNum(toUserId,fromUserId)
        handleRequest(response) {
            // The caller's card is changed in place and that same instance is published, so
            // observers receive the caller's object with the new count.
            data.goodsNum =response.data.number
            goodsNumValue.value =data
        }
    }
}

fun TaoAppPeerChatViewModel.getServiceInfo(targetId: String) {
    viewModelScope.launch {
        val response = DataRepository().getServiceInfo(targetId)
        handleRequest(response) {
            serviceInfoValue.value =response.data
        }
    }
}

fun TaoAppPeerChatViewModel.getWriterLeave(waiter_id: String,group_id:String) {
        viewModelScope.launch {
            val response = DataRepository().getWaiterLeave(waiter_id,group_id)
            handleRequest(response) {
                writerLeaveValue.value =response.data
            }
        }
}

fun TaoAppPeerChatViewModel.hurryUp(serviceId: String) {
        viewModelScope.launch {
            val response = DataRepository().hurryUp(serviceId)
            handleRequest(response) {
                hurryUpValue.value =response.data
            }
        }
}
