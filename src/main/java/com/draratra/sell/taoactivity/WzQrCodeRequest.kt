/*
 * Requests QR code URL data for a game, account type and goods id in viewModelScope, and stores it
 * in qrCodeValue when handleRequest takes its success branch.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.viewModelScope
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

/**
 * 获取王者二维码数据
 */
fun TaoAppEstimateEditViewModel.getWzQrCode(gameId: String, accountType: Int, goodsId: String, type: String) {
    viewModelScope.launch {
        val dataRepository = DataRepository()
        val beanResult = dataRepository.getWzQrCodeUrl(gameId, accountType, goodsId, type)
        // Only a success lambda is passed, unlike getRoleDatByWzId, which also posts a failure
        // message.
        handleRequest(beanResult, {
            qrCodeValue.value = beanResult.data
        })
    }
}
