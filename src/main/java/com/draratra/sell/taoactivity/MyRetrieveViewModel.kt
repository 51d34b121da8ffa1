/*
 * A view model wraps goods-related server calls and exposes each result through its own
 * MutableLiveData. Each method starts a coroutine with launch, builds a fresh DataRepository,
 * awaits one request and passes the response to handleRequest, setting the LiveData inside the
 * block given to it. The methods share no state besides these fields and can be called in any
 * order. Observers read results from the fields, not from return values.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.MyRetrieveBean
import com.draratra.base.bean.MyRetryBean
import com.draratra.base.bean.TaoAppCopyWritingBean
import com.draratra.base.bean.TaoAppIssueBean
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class MyRetrieveViewModel : TaoBaseViewModel() {

    /**
     * Empty, so nothing loads when the view model is created; the screen must call the request
     * methods itself.
     */
    override fun start() {

    }

    val retryListValue = MutableLiveData<List<MyRetryBean>>()
    val retrieveListValue = MutableLiveData<List<MyRetrieveBean>>()
    val copyWritingConfigValue = MutableLiveData<TaoAppCopyWritingBean>()
    /**
     * Typed Any because modifyGoodsPrice stores response.data here unchanged.
     */
    val modifyPriceData = MutableLiveData<Any>()
    val reckonPayValue = MutableLiveData<String>()
    /**
     * This field and dustGoodsValue are only ever set to true, so they mark a finished request
     * rather than carry its data.
     */
    val setGoodsStatusValue = MutableLiveData<Boolean>()
    val singleData = MutableLiveData<ArrayList<TaoAppIssueBean>>()
    val dustGoodsValue = MutableLiveData<Boolean>()

    //放入回收站
    fun dustGoods(goodsId: String): Unit {
        launch({
            handleRequest(DataRepository().dustGoods(goodsId)) {
                dustGoodsValue.value = true
            }
        })
    }

    //获取文案的配置
    fun getCopyWritingConfig(key: String): Unit {
        launch({
            val response = DataRepository().getCopyWriting(key)
            handleRequest(response) {
                copyWritingConfigValue.value = response.data
            }
        })
    }

    //修改商品价格
    fun modifyGoodsPrice(price: String, goods_id: String): Unit {
        launch({
            val response = DataRepository().modifyGoodsPrice(price, goods_id)
            handleRequest(response) {
                modifyPriceData.value = response.data
            }
        })
    }

    fun reckonPayAmount(price: String): Unit {
        launch({
            val response = DataRepository().reckonPayAmount(price)
            handleRequest(response) {
                // Holds the amount string exactly as the server returns it for the given price;
                // nothing is computed locally.
                reckonPayValue.value = response.data
            }
        })
    }

    /**
     * Fills retrieveListValue (my recycle listings); retrieveList fills retryListValue (my
     * recycle requests).
     */
    fun userRetrieveGodsList(page: Int): Unit {
        launch({
            val response = DataRepository().userRetrieveGodsList(page)
            handleRequest(response) {
                retrieveListValue.value = response.data
            }
        })
    }

    fun retrieveList(page: Int): Unit {
        launch({
            val response = DataRepository().retrieveList(page)
            handleRequest(response) {
                retryListValue.value = response.data
            }
        })
    }

    fun setGoodsStatus(status: String, goods_id: String): Unit {
        launch({
            handleRequest(DataRepository().setGoodsStatus(status, goods_id)) {
                setGoodsStatusValue.value = true
            }
        })
    }

    fun getSingleData(status: String?, goods_sn: String): Unit {
        launch ({
            // An empty status is sent as no status
            val response = DataRepository().userPublishList(
                status.let { if (it.isNullOrEmpty()) null else status }, 1, goods_sn
            )
            handleRequest(response) {
                singleData.value= response.data
            }
        })
    }
}
