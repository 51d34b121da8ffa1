/*
 * Submits the Hp QR code parameter and feeds the result into the view model. On success the
 * response data goes to submitSuccess; on error the response message goes to submitFail.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.bean.TaoAppWzQrcodeParam
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun submitHpQrcodeRequest(param: TaoAppWzQrcodeParam, model: TaoAppStepOptionsViewModel) {
    val result = DataRepository().submitHpQrcode(param)
    model.handleRequest(
        response = result,
        successBlock = {
            model.submitSuccess.value = result.data
        },
        errorBlock = {
            model.submitFail.value = result.message
            false
        }
    )
}
