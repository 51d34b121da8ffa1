/*
 * Submits evaluate parameters and exposes the result: submitEvaluate launches a coroutine that
 * calls DataRepository, and handleRequest's callback posts response.data to similarGoodsValue. The
 * LiveData holds no value until a submit completes.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.MutableLiveData

import com.draratra.base.bean.TaoAppSimilarGoodsParams
import com.draratra.base.bean.TaoAppSubmitEvaluateBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppEstimatingViewModel : TaoBaseViewModel() {

    val similarGoodsValue = MutableLiveData<TaoAppSubmitEvaluateBean>()

    fun submitEvaluate(params: TaoAppSimilarGoodsParams) {
        launch {
            val response = DataRepository().submitEvaluate(params)
            handleRequest(response) { similarGoodsValue.value = response.data }
        }
    }

    override fun start() {
    }
}
