/*
 * Sends an uncollect request for one goods id and reports the result through collectDeleteValue,
 * not collectValue.
 */
package com.draratra.home.activity.taogoods

import androidx.lifecycle.viewModelScope
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

/**
 * 取消收藏商品
 */
fun TaoAppGoodsDetailViewModel.userCollectDelete(goodsId: String) {
    viewModelScope.launch {
        // A new DataRepository is created for each call rather than shared.
        val resp = DataRepository().userCollectDelete(goodsId)
        handleRequest(resp, {
            collectDeleteValue.value = true
        })
    }
}
