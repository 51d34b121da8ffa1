/*
 * Requests a QR code URL for the given game, account type, goods id and type, then publishes the
 * returned data to qrCodeValue.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

/**
 * 获取二维码信息
 *
 */
internal suspend fun TaoAppStepOptionsViewModel.getHpQrCode(
    gameId: String,
    accountType: Int,
    goodsId: String,
    type: String
) {
    val result = DataRepository().getHpQrCodeUrl(gameId, accountType, goodsId, type)
    handleRequest(result, {
        qrCodeValue.value = result.data
    })
}
