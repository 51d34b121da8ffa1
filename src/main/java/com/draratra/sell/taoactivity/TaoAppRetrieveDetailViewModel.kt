/*
 * Loads one retrieve-request detail by id through DataRepository inside launch and, in
 * handleRequest's callback, publishes the result's data to retrieveDetailValue.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.TaoAppRetrieveListBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppRetrieveDetailViewModel : TaoBaseViewModel(){
    /**
     * Stays empty until a detail request has completed.
     */
    val retrieveDetailValue = MutableLiveData<TaoAppRetrieveListBean>()
    /**
     * Has no work to do; loading happens only when getUserRetrieveDetail is called.
     */
    override fun start(){
    }

    fun getUserRetrieveDetail(id : String){
        launch({
            val repository = DataRepository()
            val result = repository.getUserRetrieveDetail(id)
            handleRequest(result, {
                retrieveDetailValue.value = result.data
            })
        })
    }
}
