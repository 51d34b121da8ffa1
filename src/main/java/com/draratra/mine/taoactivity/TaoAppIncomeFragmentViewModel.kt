/*
 * Fetches one page of finance records from DataRepository inside launch. It then posts them to
 * financeListValue for the fragment's observer.
 */
package com.draratra.mine.taoactivity

import androidx.lifecycle.MutableLiveData

import com.draratra.base.bean.TaoAPpFinanceBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppIncomeFragmentViewModel : TaoBaseViewModel() {
    override fun start() {
    }

    val financeListValue = MutableLiveData<ArrayList<TaoAPpFinanceBean>>()

    fun financeList(type: Int, page: Int, out: Int) {
        launch {
            val dataRepository = DataRepository()
            // Page size is fixed at 20, and the value is set only inside the block given to
            // handleRequest.
            val result = dataRepository.financeList(type, page, 20, out)
            handleRequest(result) {
                financeListValue.value = result.data
            }
        }
    }
}
