package com.draratra.sell.taoactivity

import androidx.lifecycle.MutableLiveData

import com.draratra.base.bean.TaoAppRetrieveListBean
import com.draratra.base.bean.TaoAppShareBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

/**
 * Dealers taking the submitted game (getUserRetrieveList) and the listing's share link (shareUrl).
 */
class TaoAppSubmitSuccessViewModel : TaoBaseViewModel() {

    val retrieveListValue = MutableLiveData<MutableList<TaoAppRetrieveListBean>>()
    val shareUrlValue = MutableLiveData<TaoAppShareBean>()

    override fun start() {
    }

    fun getUserRetrieveList(gameId: String) {
        launch {
            val result = DataRepository().getUserRetrieveList(gameId)
            handleRequest(result) {
                retrieveListValue.value = result.data
            }
        }
    }

    fun shareUrl(goodsId: String) {
        launch {
            val result = DataRepository().shareUrl(goodsId)
            handleRequest(result) {
                shareUrlValue.value = result.data
            }
        }
    }
}
