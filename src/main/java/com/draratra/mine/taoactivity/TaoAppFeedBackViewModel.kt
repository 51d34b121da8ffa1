/*
 * Loads the feedback list through DataRepository and posts the response's data list on
 * feedbackListValue from the handleRequest callback. start does nothing, so callers must invoke
 * getFeedbackList to fill it.
 */
package com.draratra.mine.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.TaoAppFeedbackBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

/**
 * 意见反馈列表ViewModel
 */
class TaoAppFeedBackViewModel : TaoBaseViewModel() {

    val feedbackListValue = MutableLiveData<ArrayList<TaoAppFeedbackBean>>()

    override fun start() {

    }

    fun getFeedbackList(){
        launch {
            val data =  DataRepository().feedback()
            handleRequest(data, {
                feedbackListValue.value = data.data
            })
        }

    }
}
