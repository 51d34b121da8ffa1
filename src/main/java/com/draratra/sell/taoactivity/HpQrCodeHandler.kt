/*
 * Puts the data of a QR-code API result into the view model's qrCodeValue, in the scope-and-result
 * callback shape passed to handleRequest.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.bean.TaoAppWZQrCodeBean
import com.draratra.base.http.ApiResult
import kotlinx.coroutines.CoroutineScope

class HpQrCodeHandler(
    private val response: ApiResult<TaoAppWZQrCodeBean>,
    private val model: TaoGameInfoViewModel
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        result: ApiResult<TaoAppWZQrCodeBean>
    ){
        // The data comes from the constructor's response.
        model.qrCodeValue.value = response.data
    }
}
