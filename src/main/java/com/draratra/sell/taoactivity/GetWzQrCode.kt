/*
 * Requests a QR code URL for the given game, account type, goods and type, then stores the result
 * in qrCodeValue.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppStepOptionsViewModel.getWzQrCode(gameId: String, accountType: Int, goodsId: String, type: String) {
    val response = DataRepository().getWzQrCodeUrl(gameId,accountType,goodsId,type)
    handleRequest(response,
        {
            qrCodeValue.value = response.data
        }
    )
}
