/*
 * Backs a screen with three server actions: discarding goods, reckoning a pay amount from a price,
 * and changing a goods price. Each method starts a coroutine through launch, builds a new
 * DataRepository, and passes the result to handleRequest, whose block posts to the matching
 * LiveData for observers.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class ReleaseSuccessViewModel : TaoBaseViewModel() {
    /**
     * start is empty, so nothing loads until a caller invokes one of the methods below.
     */
    override fun start() {

    }


    val dustGoodsValue = MutableLiveData<Boolean>()


    fun dustGoods(goodsId: String) {
        launch {
            val result = DataRepository().dustGoods(goodsId)
            handleRequest(result) {
                // Only a true flag is posted, not the response data, so observers learn that this
                // block ran, not what the server returned.
                dustGoodsValue.value = true
            }
        }
    }

    val reckonPayValue = MutableLiveData<String>()


    fun reckonPayAmount(price: String) {
        launch {
            val result = DataRepository().reckonPayAmount(price)
            handleRequest(result) {
                reckonPayValue.value = result.data
            }
        }
    }


    /**
     * Typed as Any, so observers must cast the posted data themselves.
     */
    val modifyPriceData = MutableLiveData<Any>()
    fun modifyGoodsPrice(price: String, goods_id: String) {
        launch {
            val result = DataRepository().modifyGoodsPrice(price, goods_id)
            handleRequest(result) {
                modifyPriceData.value = result.data
            }
        }
    }
}
