/*
 * Loads the lists and settings a release screen needs, such as games, a game's servers, index
 * data, liberty config and goods being edited. Each method starts a coroutine in viewModelScope
 * and builds its request from a new DataRepository. It then passes the result to handleRequest
 * with a lambda that publishes the data into holders this class reads but does not declare.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.viewModelScope
import com.draratra.base.bean.TaoAppGameIdParams
import com.draratra.base.bean.TaoAppGameListParams
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

class SelectGameReleaseViewModel : ReleaseViewModel() {


    fun getGameListData(page: Int, type: Int) {
        // Tying the request to viewModelScope cancels it when the ViewModel is cleared.
        viewModelScope.launch {
            val scope = TaoAppGameListParams(page, type)
            val result = DataRepository().getGameListData(scope)
            handleRequest(
                result, {
                    gameListData.value = result.data
                },
            )
        }
    }

    fun getGameServerList(gameId: String) {
        viewModelScope.launch {
            val scope = TaoAppGameIdParams(gameId)
            val result = DataRepository().getGameServerList(scope)
            handleRequest(
                result, {
                    gameServerListValue.value = result.data
                },
            )
        }

    }

    fun getIndexData() {
        viewModelScope.launch {
            val result = DataRepository().getIndexData()
            handleRequest(result, {
                indexData.value = result.data
            }
            )
        }

    }


    fun getLibertyConfig(type: String) {
        viewModelScope.launch {
            val result = DataRepository().getLibertyConfig(type)
            handleRequest(result, {
                libertyConfigList.value = result.data
            },
            )
        }
    }


    fun getEditGoodsInfo(goodsId: String) {
        viewModelScope.launch {
            val result = DataRepository().getEditGoodsInfo(goodsId)
            handleRequest(result, {
                // Unlike the other loaders, this one passes the whole result rather than
                // result.data to onEditGoodsInfoLoaded.
                onEditGoodsInfoLoaded(result)
            }
            )
        }
    }


}
