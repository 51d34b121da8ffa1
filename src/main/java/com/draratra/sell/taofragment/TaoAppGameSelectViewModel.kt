/*
 * Fetches game lists from the server and sends game requests. Each method runs inside launch,
 * builds a new DataRepository, awaits one call and passes the result to handleRequest, whose block
 * writes into one of four LiveData fields that the screen observes. The methods share only these
 * fields and need no call order.
 */
package com.draratra.sell.taofragment

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.TaoAppGameListBean
import com.draratra.base.bean.TaoAppGameListParams
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppGameSelectViewModel : TaoBaseViewModel() {
    var gameListData: MutableLiveData<MutableList<TaoAppGameListBean>> = MutableLiveData()
    var gameRetrieveListData: MutableLiveData<MutableList<TaoAppGameListBean>> = MutableLiveData()
    /**
     * Only ever set to true here. LiveData still notifies observers on each setValue, even when
     * the value is unchanged.
     */
    val sendWantRetrieveValue = MutableLiveData<Boolean>()
    val sendWantEstimateValue = MutableLiveData<Boolean>()

    override fun start() {}

    fun getGameRetrieveList(page: Int, type: Int) {
        launch {
            val params = TaoAppGameListParams(page, type)
            val result = DataRepository().getGameRetrieveList(params)
            handleRequest(result) {
                // Replaces the whole list with result.data rather than appending, so merging pages
                // is left to the observer.
                gameRetrieveListData.value = result.data
            }
        }
    }

    fun sendWantRetrieveGame(gameName: String) {
        launch {
            val result = DataRepository().wantRetrieveGame(gameName)
            handleRequest(result) {
                sendWantRetrieveValue.value = true
            }
        }
    }

    fun wantEstimate(gameName: String) {
        launch {
            val result = DataRepository().wantEstimate(gameName)
            handleRequest(result) {
                sendWantEstimateValue.value = true
            }
        }
    }

    /**
     * is_estimate defaults to 0 and is passed as the third params argument, which
     * getGameRetrieveList leaves out.
     */
    fun getGameListData(page: Int, type: Int, is_estimate: Int = 0) {
        launch {
            val params = TaoAppGameListParams(page, type, is_estimate)
            val result = DataRepository().getGameListData(params)
            handleRequest(result) {
                gameListData.value = result.data
            }
        }
    }
}
