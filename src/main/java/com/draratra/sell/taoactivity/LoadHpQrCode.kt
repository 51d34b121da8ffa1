/*
 * Requests a QR code URL for the given game, account type, goods id and type, and stores the
 * result data in the QR code value through handleRequest's successBlock.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppEstimateEditViewModel.loadHpQrCode(
    gameId: String,
    accountType: Int,
    goodsId: String,
    type: String
) {
    val result = DataRepository().getHpQrCodeUrl(gameId, accountType, goodsId, type)
    handleRequest(result, successBlock = {
        getQrCodeValue().value = result.data
    })
}
