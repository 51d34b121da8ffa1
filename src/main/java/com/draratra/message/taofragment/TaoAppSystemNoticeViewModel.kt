/*
 * Loads a page of user messages and marks a message as read through a new DataRepository for each
 * call, then publishes the outcome to LiveData for observers. Each request runs inside launch, and
 * the block passed to handleRequest stores the result.
 */
package com.draratra.message.taofragment

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.TaoAppUserMessageBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppSystemNoticeViewModel : TaoBaseViewModel() {
    var userMessageList = MutableLiveData<ArrayList<TaoAppUserMessageBean>>()
    var setMessageCallBack = MutableLiveData<Boolean>()
    fun getUserMessage(page: Int) {
        launch {
            val mDataRepository = DataRepository()
            val result = mDataRepository.getUserMessage(page)
            handleRequest(result, {
                // Each page replaces the previous list instead of being appended to it.
                userMessageList.value = result.data
            })
        }
    }

    fun setMessageRead(messageId: String, type: String) {
        launch {
            val mDataRepository = DataRepository()
            val result = mDataRepository.setMessageRead(messageId, type)
            handleRequest(result, {
                // Only true is ever posted, so this signals that a call finished but not which
                // message it marked.
                setMessageCallBack.value = true
            })
        }
    }

    override fun start() {
    }
}
