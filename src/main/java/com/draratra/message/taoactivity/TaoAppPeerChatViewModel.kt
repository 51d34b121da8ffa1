/*
 * Fetches peer chat details, a paged browse list and a buyer hurry-up result, with each request
 * running in its own coroutine on viewModelScope and using a fresh DataRepository. Each result
 * reaches observers through its LiveData only by way of the lambda given to handleRequest. The
 * three calls share no state, so they can be made in any order.
 */
package com.draratra.message.taoactivity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draratra.base.bean.PeerChatDetail
import com.draratra.base.bean.ReducePriceBuy
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * 描述：同行群ViewModel
 */
class TaoAppPeerChatViewModel : ViewModel() {
    /**
     * viewModelScope runs on the main dispatcher, so assigning .value here needs no postValue.
     */
    val peerChatDetailValue = MutableLiveData<PeerChatDetail>()
    val browseListValue = MutableLiveData<ArrayList<ReducePriceBuy>>()
    val clickHurryUpValue = MutableLiveData<String>()


    //更新同行详情
    fun peerChatDetail(waiter_id: String, user_id: String) {
        // The coroutine is cancelled when the ViewModel is cleared, so a late response is not
        // published.
        viewModelScope.launch {
            val ptd = DataRepository().peerChatDetail(waiter_id, user_id)
            handleRequest(ptd, {
                peerChatDetailValue.value = ptd.data
            })
        }
    }

    //获取浏览列表
    fun userBrowseList(page: Int) {
        viewModelScope.launch {
            val ptd = DataRepository().userBrowseList(page)
            handleRequest(ptd, {
                // Each page replaces the previous list rather than appending to it, so page 2
                // overwrites page 1.
                browseListValue.value = ptd.data
            })
        }
    }

    //买家催单
    fun hurryUpClick(serviceId: String) {
        viewModelScope.launch {
            val ptd = DataRepository().hurryUpClick(serviceId)
            handleRequest(ptd, {
                clickHurryUpValue.value = ptd.data
            })
        }
    }

}
