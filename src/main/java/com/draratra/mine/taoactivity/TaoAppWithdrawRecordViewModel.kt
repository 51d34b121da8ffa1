package com.draratra.mine.taoactivity

import androidx.lifecycle.MutableLiveData

import com.draratra.base.bean.TaoAppWithdrawBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppWithdrawRecordViewModel : TaoBaseViewModel() {
    /**
     * Holds one page at a time; the activity keeps the page counter.
     */
    val withdrawRecordListValue = MutableLiveData<ArrayList<TaoAppWithdrawBean>>()


    override fun start() {
    }

    fun withdrawList(page: Int) {
        launch({
            //执行网络操作
            val repository = DataRepository()
            val result = repository.withdrawList(page, 20)
            //请求回调
            handleRequest(result, {
                // On failure this callback does not run; the screen's requestError finishes the
                // refresh or load-more indicator.
                withdrawRecordListValue.value = result.data
            })
        })
    }
}
