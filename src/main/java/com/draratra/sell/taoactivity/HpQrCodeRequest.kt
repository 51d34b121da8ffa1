/*
 * Requests a QR-code URL for a game, account type, goods id and type, then passes the response and
 * an HpQrCodeHandler to the view model's handleRequest.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.CoroutineScope

class HpQrCodeRequest(
    private val model: TaoGameInfoViewModel,
    private val gameId:String,
    private val accountType: Int,
    private val goodsId:String,
    private val type:String
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        // Each call builds its own repository.
        val contributeRepository = DataRepository()
        val response = contributeRepository.getHpQrCodeUrl(gameId,accountType,goodsId,type)
        // The handler is built over this same response, so it stores this call's data.
        model.handleRequest(
            response,
            HpQrCodeHandler(response, model)::invoke
        )
    }
}
