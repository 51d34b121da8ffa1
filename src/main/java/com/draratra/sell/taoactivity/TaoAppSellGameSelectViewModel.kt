/*
 * Fetches the data for a sell-game selection screen and exposes it as LiveData for observers.
 * Every method starts a coroutine via launch, calls a fresh DataRepository, and writes result.data
 * inside the block given to handleRequest, so a field changes only when that block runs. getConfig
 * and getGameRetrieveList route one response to one of several fields, chosen by their key or type
 * argument. gameListData is written by both getGameListData and getGameRetrieveList with type 0,
 * so observers see whichever response was handled last. The methods need no fixed call order, and
 * start does nothing.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.MutableLiveData

import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.bean.TaoAppCopyWritingBean
import com.draratra.base.bean.TaoAppGameListBean
import com.draratra.base.bean.TaoAppGameListParams
import com.draratra.base.bean.TaoAppHomeDataBean
import com.draratra.base.bean.TaoAppLibertyConfigBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppSellGameSelectViewModel : TaoBaseViewModel() {

    var indexData = MutableLiveData<TaoAppHomeDataBean>()

    val libertyConfigList = MutableLiveData<List<TaoAppLibertyConfigBean>>()

    var gameListData = MutableLiveData<List<TaoAppGameListBean>>()
    val copyWritingConfigValue = MutableLiveData<TaoAppCopyWritingBean?>()

    var mobileGameListData =
        MutableLiveData<List<TaoAppGameListBean>>()
    var computerGameListData =
        MutableLiveData<List<TaoAppGameListBean>>()

    var atmosphereConfigValue =
        MutableLiveData<TaoAppConfigBean?>()
    var processGuideConfigValue =
        MutableLiveData<TaoAppConfigBean?>()
    var accountFaqConfigValue =
        MutableLiveData<TaoAppConfigBean?>()
    var normalQuestionConfigValue =
        MutableLiveData<TaoAppConfigBean?>()

    val sendWantRetrieveValue = MutableLiveData<Boolean>()

    /**
     * Each listed key fills exactly one config LiveData; for example, "sell_account_faq" fills
     * accountFaqConfigValue. An unmatched key still makes the request but updates no field.
     */
    fun getConfig(key: String) {
        launch {
            val result = DataRepository().getConfig(key)
            handleRequest(result) {
                when (key) {
                    "recycle_normal_question" -> normalQuestionConfigValue.value =
                        result.data

                    "sell_account_faq" -> accountFaqConfigValue.value =
                        result.data

                    "recycling_atmosphere" -> atmosphereConfigValue.value =
                        result.data

                    "recycle_process_guide" -> processGuideConfigValue.value =
                        result.data
                }
            }
        }
    }

    fun getCopyWritingConfig(key: String) {
        launch {
            val result = DataRepository().getCopyWriting(key)
            handleRequest(result) {
                copyWritingConfigValue.value = result.data
            }
        }
    }

    /**
     * Page and type go into TaoAppGameListParams in that order. A type outside 0..2, such as 3,
     * still sends the request but stores nothing.
     */
    fun getGameRetrieveList(page: Int, type: Int) {
        launch {
            val result = DataRepository().getGameRetrieveList(TaoAppGameListParams(page, type))
            handleRequest(result) {
                // 0 the grid, 1 mobile and 2 computer games (the all-games sheet)
                when (type) {
                    0 -> gameListData.value = result.data
                    1 -> mobileGameListData.value = result.data
                    2 -> computerGameListData.value = result.data
                }
            }
        }
    }

    fun getLibertyConfig(type: String) {
        launch {
            val result = DataRepository().getLibertyConfig(type)
            handleRequest(result) {
                libertyConfigList.value = result.data
            }
        }
    }

    /**
     * Only ever sets true, so observers get the same value on each success; nothing in this class
     * resets it to false.
     */
    fun sendWantRetrieveGame(gameName: String) {
        launch {
            val result = DataRepository().wantRetrieveGame(gameName)
            handleRequest(result) {
                sendWantRetrieveValue.value = true
            }
        }
    }

    /**
     * Unlike getGameRetrieveList, this does not use type to pick a field and always writes
     * gameListData, replacing the previous list.
     */
    fun getGameListData(page: Int, type: Int) {
        launch {
            val result = DataRepository().getGameListData(TaoAppGameListParams(page, type))
            handleRequest(result) {
                gameListData.value = result.data
            }
        }
    }

    override fun start() {
    }

    /**
     * The home data result replaces any earlier value in indexData.
     */
    fun loadIndexData() {
        launch {
            val result = DataRepository().getHomeData()
            handleRequest(result) {
                indexData.value = result.data
            }
        }
    }
}
