/*
 * Three request methods each run inside launch, create a new DataRepository and pass the result to
 * handleRequest, whose block writes result.data into the matching LiveData field for observers.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.MutableLiveData
import com.draratra.base.bean.GoodsExposureData
import com.draratra.base.http.DataRepository
import com.draratra.base.taobase.TaoBaseViewModel
import com.draratra.base.taoext.handleRequest
import com.draratra.base.taoext.launch

class TaoAPpAccountExposureViewModel: TaoBaseViewModel() {

    val singleData = MutableLiveData<GoodsExposureData>()
    val modifyPriceData = MutableLiveData<Any>()
    val reckonPayValue = MutableLiveData<String>()

    /**
     * Nothing loads here, so data arrives only after a caller invokes one of the request methods.
     */
    override fun start() {
    }

    fun getExposureData() {
        launch {
            val result = DataRepository().getExposureData()
            handleRequest(result) {
                singleData.value = result.data
            }
        }
    }

    /**
     * Both arguments go to the repository unchanged, with price before goods_id.
     */
    fun modifyGoodsPrice(price: String, goods_id: String) {
        launch {
            val result = DataRepository().modifyGoodsPrice(price,goods_id)
            handleRequest(result) {
                modifyPriceData.value = result.data
            }
        }
    }

    fun reckonPayAmount(price: String) {
        launch {
            val result = DataRepository().reckonPayAmount(price)
            handleRequest(result) {
                reckonPayValue.value = result.data
            }
        }
    }


}
