/*
 * Submits the buyer's consultation text for one goods id and sets userConsultationValue to true in
 * handleRequest's callback.
 */
package com.draratra.home.activity.taogoods

import androidx.lifecycle.viewModelScope
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

/**
 * 提交商品咨询
 */
fun TaoAppGoodsDetailViewModel.userConsultation(goodsId: String, buyerConsultation: String) {
    viewModelScope.launch {
        // buyerConsultation is passed on as given, with no length or empty-text check here.
        val resp = DataRepository().userConsultation(goodsId, buyerConsultation)
        handleRequest(resp, {
            userConsultationValue.value = true
        })
    }
}
