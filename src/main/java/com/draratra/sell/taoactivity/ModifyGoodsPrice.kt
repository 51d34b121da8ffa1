/*
 * Launches a price change for one goods item in viewModelScope, using a new DataRepository, and
 * reports it through setGoodsStatusValue.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.viewModelScope
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

/**
 * 修改价格
 */
fun MyRetrieveViewModel.modifyGoodsPrice(price: String, goods_id: String) {
    viewModelScope.launch {
        val response = DataRepository().modifyGoodsPrice(price, goods_id)
        handleRequest(response, {
            // Always true here, whatever the price; setGoodsStatus writes to this same field.
            setGoodsStatusValue.value = true
        })
    }
}
