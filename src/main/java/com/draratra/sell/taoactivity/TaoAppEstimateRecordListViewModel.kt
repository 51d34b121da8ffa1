/*
 * Fetches one page of estimate submission records, 20 per page, and publishes the list through
 * LiveData for the screen to observe.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.TaoAppEstimateRecordListBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppEstimateRecordListViewModel : TaoBaseViewModel(){

    val recordListValue = MutableLiveData<List<TaoAppEstimateRecordListBean>>()

    fun getEstimateRecordList(page : Int){
        launch{
            val result = DataRepository().getEstimateSubmitList(page, 20)
            handleRequest(result){
                // Publishes only the list. The page number is not kept here, so the observer
                // tracks it itself.
                recordListValue.value = result.data
            }
        }
    }

    override fun start() {

    }
}
