/*
 * Sends a collect request for one goods id and sets collectValue to true through handleRequest's
 * callback.
 */
package com.draratra.home.activity.taogoods

import androidx.lifecycle.viewModelScope
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

/**
 * 收藏商品
 */
fun TaoAppGoodsDetailViewModel.userCollectCreate(goodsId: String) {
    // viewModelScope cancels this request when the view model is cleared.
    viewModelScope.launch {
        val resp = DataRepository().userCollectCreate(goodsId)
        handleRequest(resp, {
            collectValue.value = true
        })
    }
}
