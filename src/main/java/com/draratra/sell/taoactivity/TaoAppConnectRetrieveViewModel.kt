/*
 * Holds three LiveData streams for a retrieve screen: goods detail, the user's retrieve list for a
 * game, and a share link. Each fetch method builds a new DataRepository and sends one request
 * inside launch. It then hands handleRequest a block that writes response.data into the matching
 * LiveData, so observers get results only through those fields.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.TaoAppGoodsDetailBean
import com.draratra.base.bean.TaoAppRetrieveListBean
import com.draratra.base.bean.TaoAppShareBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAppConnectRetrieveViewModel : TaoBaseViewModel() {
    //我的找回区服数据
    val retrieveListValue: MutableLiveData<MutableList<TaoAppRetrieveListBean>> = MutableLiveData()
    //分享链接值
    val shareUrlValue: MutableLiveData<TaoAppShareBean> = MutableLiveData()
    //商品详情数据
    val goodsDetailValue: MutableLiveData<TaoAppGoodsDetailBean> = MutableLiveData()

    /**
     * 商品详情
     */
    fun getGoodsDetail(goodsId: String) {
        launch {
            val response = DataRepository().getGoodsDetail(goodsId, null)
            handleRequest(response, {
                goodsDetailValue.value = response.data
            })
        }
    }

    /**
     * 获取找回列表
     */
    fun getUserRetrieveList(gameId: String) {
        launch {
            val response = DataRepository().getUserRetrieveList(gameId)
            handleRequest(response, {
                retrieveListValue.value = response.data
            })
        }
    }

    /**
     * start has no work to do, so data loads only when a caller invokes one of the fetch methods.
     */
    override fun start() {

    }

    //分享
    fun shareUrl(goodsId: String) {
        launch {
            val response = DataRepository().shareUrl(goodsId)
            handleRequest(response, {
                shareUrlValue.value = response.data
            })
        }
    }
}
