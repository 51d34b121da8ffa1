/*
 * Fetches game lists, game servers and goods details and exposes each result through its own
 * LiveData field. Every fetch method follows the same path: launch a coroutine, build a new
 * DataRepository, call one repository method with the given id or paging params, and pass the
 * result to handleRequest, whose block writes dataResult.data into the matching field. The methods
 * share no state beyond these fields and need no call order, so observers just watch the field
 * tied to the call they make.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.AddsGoodsInfoBean
import com.draratra.base.bean.EditGoodsInfoBean
import com.draratra.base.bean.TaoAppGameIdParams
import com.draratra.base.bean.TaoAppGameListBean
import com.draratra.base.bean.TaoAppGameListParams
import com.draratra.base.bean.TaoAppGameServerBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppStepServerSelectViewModel : TaoBaseViewModel() {

    var gameServerList: MutableLiveData<ArrayList<TaoAppGameServerBean>> = MutableLiveData()
    val editGoodsInfoValue: MutableLiveData<EditGoodsInfoBean> = MutableLiveData()

    /**
     * Same type as editGoodsInfoValue, but filled from a report id rather than a goods id.
     */
    val editEstimateGoodsInfoValue: MutableLiveData<EditGoodsInfoBean> = MutableLiveData()

    val goodsInfoValue: MutableLiveData<AddsGoodsInfoBean> = MutableLiveData()

    /**
     * Filled by getGameListData, while gameRetrieveListData below holds the same element type but
     * comes from a separate repository call built from the same page and type params.
     */
    var gameListData: MutableLiveData<List<TaoAppGameListBean>> = MutableLiveData()

    var gameRetrieveListData: MutableLiveData<List<TaoAppGameListBean>> = MutableLiveData()

    override fun start() {

    }

    fun getGameRetrieveList(page: Int, type: Int) {
        launch {
            val repository = DataRepository()
            val dataResult = repository.getGameRetrieveList(TaoAppGameListParams(page, type))
            handleRequest(dataResult) {
                // Setting value instead of using postValue means this block must run on the main
                // thread, as LiveData requires.
                gameRetrieveListData.value = dataResult.data
            }
        }
    }

    fun getGameListData(page: Int, type: Int) {
        launch {
            val repository = DataRepository()
            val dataResult = repository.getGameListData(TaoAppGameListParams(page, type))
            handleRequest(dataResult) {
                gameListData.value = dataResult.data
            }
        }
    }

    fun getGameServerList(gameId: String) {
        launch {
            val repository = DataRepository()
            val dataResult = repository.getGameServerList(TaoAppGameIdParams(gameId))
            handleRequest(dataResult) {
                gameServerList.value = dataResult.data
            }
        }
    }

    fun getEditGoodsInfo(goodsId: String) {
        launch {
            val repository = DataRepository()
            val dataResult = repository.getEditGoodsInfo(goodsId)
            handleRequest(dataResult) {
                editGoodsInfoValue.value = dataResult.data
            }
        }
    }

    fun getEditEstimateGoodsInfo(reportId: String) {
        launch {
            val repository = DataRepository()
            val dataResult = repository.getEditEstimateGoodsInfo(reportId)
            handleRequest(dataResult) {
                editEstimateGoodsInfoValue.value = dataResult.data
            }
        }
    }

    fun getAddsGoodsInfo(gameId: String) {
        launch {
            val repository = DataRepository()
            val dataResult = repository.getAddGoodsInfo(gameId)
            handleRequest(dataResult) {
                goodsInfoValue.value = dataResult.data
            }
        }
    }
}
