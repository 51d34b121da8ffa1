/*
 * Requests a QR code URL and stores the response data in qrCodeValue; only a success callback is
 * passed to handleRequest.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.viewModelScope
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

/**
 *  获取二维码
 */
fun TaoGameInfoViewModel.getWzQrCode(
    gameId: String,
    accountType: Int,
    goodsId: String,
    type: String
) {
    // The coroutine is cancelled when the view model is cleared, so a late reply is then not
    // stored.
    viewModelScope.launch {
        val repository = DataRepository()
        val response = repository.getWzQrCodeUrl(gameId, accountType, goodsId, type)
        handleRequest(
            response,
            {
                qrCodeValue.value = response.data
            })
    }
}
