/*
 * Holds the data for a "my retrieve" listing screen. Each public method starts a coroutine through
 * launch, builds a new DataRepository, makes one request and passes the response to handleRequest.
 * The lambda given to handleRequest writes the result into one of the MutableLiveData fields,
 * which the screen observes. The methods share no state other than these fields and can be called
 * in any order.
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

class TaoAppMyRetrieveViewModel : TaoBaseViewModel() {
    /**
     * Filled by retrieveList, not by retrieveListValue's own loader userRetrieveGodsList.
     */
    val retryListValue = MutableLiveData<List<MyRetryBean>>()
    val retrieveListValue = MutableLiveData<List<MyRetrieveBean>>()
    val copyWritingConfigValue = MutableLiveData<TaoAppCopyWritingBean>()
    /**
     * Typed as Any, so observers get whatever the modify-price response carries in data.
     */
    val modifyPriceData = MutableLiveData<Any>()
    val reckonPayValue = MutableLiveData<String>()
    val setGoodsStatusValue = MutableLiveData<Boolean>()
    val singleData = MutableLiveData<ArrayList<TaoAppIssueBean>>()
    val dustGoodsValue = MutableLiveData<Boolean>()

    /**
     * Publishes only true and never reads the response body, so observers learn that the call
     * passed through handleRequest, not what it returned.
     */
    fun dustGoods(goodsId: String) {
        launch({
            handleRequest(DataRepository().dustGoods(goodsId), {
                dustGoodsValue.value = true
            })
        })
    }

    fun getCopyWritingConfig(key: String) {
        launch({
            val response = DataRepository().getCopyWriting(key)
            handleRequest(response, {
                copyWritingConfigValue.value = response.data
            })
        })
    }

    fun modifyGoodsPrice(price: String, goods_id: String) {
        launch({
            val response = DataRepository().modifyGoodsPrice(price, goods_id)
            handleRequest(response, {
                modifyPriceData.value = response.data
            })
        })
    }

    /**
     * The price string goes to the repository as given, with no parsing or checks, and the reply
     * arrives as a String.
     */
    fun reckonPayAmount(price: String) {
        launch({
            val response = DataRepository().reckonPayAmount(price)
            handleRequest(response, {
                reckonPayValue.value = response.data
            })
        })
    }

    /**
     * The page number is passed straight through, and each call replaces the whole list in
     * retryListValue rather than appending to it.
     */
    fun retrieveList(page: Int) {
        launch({
            val response = DataRepository().retrieveList(page)
            handleRequest(response, {
                retryListValue.value = response.data
            })
        })
    }

    fun setGoodsStatus(status: String, goods_id: String) {
        launch({
            handleRequest(DataRepository().setGoodsStatus(status, goods_id), {
                // "1" means the goods were switched on: the screen's toast tells up from down
                setGoodsStatusValue.value = status == "1"
            })
        })
    }

    /**
     * This feeds retrieveListValue (my listings), which the screen observes.
     */
    fun userRetrieveGodsList(page: Int) {
        launch({
            val response = DataRepository().userRetrieveGodsList(page)
            handleRequest(response, {
                retrieveListValue.value = response.data
            })
        })
    }

    fun getSingleData(status: String?, goods_sn: String) {
        launch({
            // An empty status is sent as no status at all
            val response = DataRepository().userPublishList(if (status.isNullOrEmpty()) null else status, 1, goods_sn)
            handleRequest(response, {
                singleData.value = response.data
            })
        })
    }

    /**
     * Left empty, so nothing loads until the screen calls one of the methods above.
     */
    override fun start() {

    }

}
