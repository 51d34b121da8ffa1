/*
 * Fetches the estimate detail for an id through DataRepository inside the base launch helper. When
 * handleRequest runs the success callback, it publishes response.data to evaluateDetailValue,
 * which the activity observes.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.MutableLiveData

import com.draratra.base.bean.TaoAppEstimateReportDetailBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppEstimateInfoViewModel : TaoBaseViewModel() {

    override fun start() {

    }

    val evaluateDetailValue = MutableLiveData<TaoAppEstimateReportDetailBean>()

    fun getEvaluateDetail(id: String) {
        launch {
            val response = DataRepository().getEstimateSubmitDetail(id)
            handleRequest(response, {
                // Uses setValue, so the observer fires with whatever data the response holds,
                // including null.
                evaluateDetailValue.value = response.data
            })
        }
    }
}
