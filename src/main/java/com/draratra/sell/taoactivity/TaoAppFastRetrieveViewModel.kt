/*
 * Fetches game lists and rapid-retrieve data through a new DataRepository inside launched
 * coroutines and publishes the results into LiveData fields for observers. Game lists go to one of
 * three fields picked by the request type, and rapid-retrieve data has its own field. Each field
 * is written only inside the block given to handleRequest.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.RapidRetrieve
import com.draratra.base.bean.TaoAppGameListBean
import com.draratra.base.bean.TaoAppGameListParams
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppFastRetrieveViewModel : TaoBaseViewModel() {

    override fun start() {

    }

    var gameListData = MutableLiveData<List<TaoAppGameListBean>>()
    var mobileGameListData = MutableLiveData<List<TaoAppGameListBean>>()
    var computerGameListData = MutableLiveData<List<TaoAppGameListBean>>()
    var rapidRetrieveValue = MutableLiveData<RapidRetrieve>()


    /**
     * Page and type are wrapped into TaoAppGameListParams, and the same type later picks which
     * LiveData is updated.
     */
    fun getGameRetrieveList(
        page: Int,
        type: Int
    ) {
        launch {
            val result =
                DataRepository().getGameRetrieveList(
                    TaoAppGameListParams(
                        page,
                        type
                    )
                )
            handleRequest(result) {
                // The type selects which list receives the result
                when (type) {
                    0 -> {
                        gameListData.value = result.data
                    }

                    1 -> {
                        mobileGameListData.value = result.data
                    }

                    2 -> {
                        computerGameListData.value = result.data
                    }
                }
            }
        }
    }


    fun rapidRetrieveList(
        gameId: String
    ) {
        launch {
            val result =
                DataRepository().rapidRetrieveList(gameId)
            handleRequest(result) {
                // Each call replaces the previous value, so observers only ever see the latest
                // game's data.
                rapidRetrieveValue.value = result.data
            }
        }
    }

}
