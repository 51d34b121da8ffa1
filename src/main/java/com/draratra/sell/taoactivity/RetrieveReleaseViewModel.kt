/*
 * Loads what a retrieve-release screen needs and submits the finished form, publishing each result
 * into its own MutableLiveData for observers. Every public method starts a coroutine through
 * launch, asks a fresh DataRepository for one request, and writes the response into a field inside
 * the handleRequest block. The methods share no state besides these LiveData fields and can be
 * called in any order, since no result feeds another request.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.AddsGoodsInfoBean
import com.draratra.base.bean.RetrieveUploadParams
import com.draratra.base.bean.SubmitRetrieveBean
import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.bean.TaoAppGameListBean
import com.draratra.base.bean.TaoAppGameIdParams
import com.draratra.base.bean.TaoAppGameListParams
import com.draratra.base.bean.TaoAppGameServerBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class RetrieveReleaseViewModel : TaoBaseViewModel() {
    var gameServerListValue = MutableLiveData<ArrayList<TaoAppGameServerBean>>()
    var mobileGameListData = MutableLiveData<List<TaoAppGameListBean>>()
    var computerGameListData = MutableLiveData<List<TaoAppGameListBean>>()
    /**
     * The three game list fields are filled by getGameRetrieveList according to its type argument:
     * 0 goes to gameListData, 1 to mobileGameListData and 2 to computerGameListData.
     */
    var gameListData = MutableLiveData<List<TaoAppGameListBean>>()
    val releaseNotice = MutableLiveData<TaoAppConfigBean>()
    val saleAgreement = MutableLiveData<TaoAppConfigBean>()
    val goodsInfoValue = MutableLiveData<AddsGoodsInfoBean>()
    val submitValue = MutableLiveData<SubmitRetrieveBean>()
    val realNameVerifyValue = MutableLiveData<TaoAppConfigBean>()

    fun getAddRetrieveInfo(gameId: String) {
        launch {
            val response = DataRepository().getAddRetrieveInfo(gameId)
            handleRequest(response) {
                // Setting value replaces the earlier info, so observers see only the most recently
                // requested game.
                goodsInfoValue.value = response.data
            }
        }
    }

    /**
     * 获取配置文件
     */
    fun getConfig(type: String) {
        launch {
            val response = DataRepository().getConfig(type)
            handleRequest(response) {
                // The type string both selects the config to fetch and picks the target field; any
                // key other than these three is still requested, but its data is stored nowhere.
                when (type) {
                    "sale_agreement" -> {
                        saleAgreement.value = response.data
                    }
                    "release_notice" -> {
                        releaseNotice.value = response.data
                    }
                    "retry_goods_smrz" -> {
                        realNameVerifyValue.value = response.data
                    }
                }
            }
        }
    }

    fun getGameRetrieveList(page: Int, type: Int) {
        launch {
            // The same type is sent in the request and reused below to route the result, so page 2
            // with type 1 lands in mobileGameListData; each page replaces the field's previous
            // list rather than appending to it.
            val params = TaoAppGameListParams(page, type)
            val response = DataRepository().getGameRetrieveList(params)
            handleRequest(response) {
                when (type) {
                    0 -> {
                        gameListData.value = response.data
                    }
                    1 -> {//移动设备
                        mobileGameListData.value = response.data
                    }
                    2 -> {//电脑设备
                        computerGameListData.value = response.data
                    }
                }
            }
        }
    }

    fun getGameServerList(gameId: String) {
        launch {
            val response = DataRepository().getGameServerList(TaoAppGameIdParams(gameId))
            handleRequest(response) {
                gameServerListValue.value = it.data
            }
        }
    }

    fun submitRetrieve(params: RetrieveUploadParams) {
        launch {
            val response = DataRepository().submitRetrieve(params)
            handleRequest(response) {
                submitValue.value = response.data
            }
        }
    }

    override fun start() {
    }
}
