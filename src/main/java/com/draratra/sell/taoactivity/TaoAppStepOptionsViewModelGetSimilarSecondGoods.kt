/*
 * Loads goods similar to a role and goods id in the view model's coroutine scope and writes the
 * response data into similarGoodsValue.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.viewModelScope
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

fun TaoAppStepOptionsViewModel.getSimilarSecondGoods(role_id:String,goods_id:String) {
    viewModelScope.launch {


        val repository = DataRepository()
        val response = repository.similarSecondGoods(role_id,goods_id)
        // Only a success block is passed, so this function writes nothing whenever handleRequest
        // does not run it.
        handleRequest(this@getSimilarSecondGoods,response){
            similarGoodsValue.value = response.data
        }
    }

}
