/*
 * Fetches game, server, configuration and goods data from DataRepository and publishes each result
 * into its own MutableLiveData for observers to read. Every fetch method follows one path: launch
 * a coroutine, build a fresh DataRepository, call one repository method, then hand the result to
 * handleRequest with a block that stores result.data in the matching LiveData field. The methods
 * share no state apart from these fields and need no call order.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.AddsGoodsInfoBean
import com.draratra.base.bean.EditGoodsInfoBean
import com.draratra.base.bean.TaoAppGameListBean
import com.draratra.base.bean.TaoAppGameListParams
import com.draratra.base.bean.TaoAppGameIdParams
import com.draratra.base.bean.TaoAppGameServerBean
import com.draratra.base.bean.TaoAppHomeDataBean
import com.draratra.base.bean.TaoAppLibertyConfigBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class SelectGameReleaseViewModel : TaoBaseViewModel() {

    var indexData = MutableLiveData<TaoAppHomeDataBean>()
    var gameListData = MutableLiveData<List<TaoAppGameListBean>>()
    val libertyConfigList = MutableLiveData<List<TaoAppLibertyConfigBean>>()
    var gameServerListValue = MutableLiveData<ArrayList<TaoAppGameServerBean>>()
    val goodsInfoValue = MutableLiveData<AddsGoodsInfoBean>()
    val editGoodsInfoValue = MutableLiveData<EditGoodsInfoBean>()
    val editEstimateGoodsInfoValue = MutableLiveData<EditGoodsInfoBean>()


    /**
     * A new DataRepository is created on every call, so nothing persists between requests inside
     * this view model.
     */
    fun getAddsGoodsInfo(gameId: String) {
        launch {
            val repository = DataRepository()
            val result = repository.getAddGoodsInfo(gameId)
            // Each call overwrites goodsInfoValue, so after two calls the observer sees whichever
            // assignment ran last.
            handleRequest(result,{
                goodsInfoValue.value = result.data
            })
        }
    }

    /**
     * Writes to editEstimateGoodsInfoValue, which is separate from editGoodsInfoValue, so the two
     * edit screens never overwrite each other's data.
     */
    fun getEditEstimateGoodsInfo(reportId: String) {
        launch {
            val repository = DataRepository()
            val result = repository.getEditEstimateGoodsInfo(reportId)
            handleRequest(result,{
                editEstimateGoodsInfoValue.value = result.data
            })
        }
    }

    fun getEditGoodsInfo(goodsId: String) {
        launch {
            val repository = DataRepository()
            val result = repository.getEditGoodsInfo(goodsId)
            handleRequest(result,{
                editGoodsInfoValue.value = result.data
            })
        }
    }

    fun getGameServerList(gameId:String) {
        launch {
            val repository = DataRepository()
            // The plain gameId string is wrapped in TaoAppGameIdParams before it reaches the
            // repository.
            val result = repository.getGameServerList(TaoAppGameIdParams(gameId))
            handleRequest(result,{
                gameServerListValue.value = result.data
            })
        }
    }

    fun getLibertyConfig(type: String) {
        launch {
            val repository = DataRepository()
            val result = repository.getLibertyConfig(type)
            handleRequest(result,{
                libertyConfigList.value = result.data
            })
        }
    }

    /**
     * The empty start means no data is loaded until a view calls one of the fetch methods.
     */
    override fun start() {

    }

    fun getGameListData(page: Int, type: Int) {
        launch {
            val repository = DataRepository()
            val result = repository.getGameListData(TaoAppGameListParams(page, type))
            handleRequest(result,{
                // The list for each page replaces the previous value, so page 2 does not add to
                // page 1 here.
                gameListData.value = result.data
            })
        }
    }

    /**
     * 请求首页数据
     */
    fun getIndexData_2(): Unit {
        launch {
            val repository = DataRepository()
            val result = repository.getHomeData()
            handleRequest(result,{
                indexData.value = result.data
            })
        }
    }

}
