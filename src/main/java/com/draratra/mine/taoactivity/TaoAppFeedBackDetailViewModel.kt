/*
 * Sends a reply to one feedback entry through DataRepository and, from the callback passed to
 * handleRequest, sets feedApplyValue to true so an observer learns the reply went through.
 */
package com.draratra.mine.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

/**
 * 意见反馈详情页ViewModel
 */
class TaoAppFeedBackDetailViewModel : TaoBaseViewModel() {

    /**
     * Only ever set to true, and stays unset until that callback runs.
     */
    val feedApplyValue = MutableLiveData<Boolean>()

    override fun start() {

    }

    fun feedbackApply(feedbackId: String, content: String, images: String){
        launch {
            val data =  DataRepository().feedbackApply(feedbackId, content, images)
            handleRequest(data, {
                feedApplyValue.value = true
            })
        }
    }
}
