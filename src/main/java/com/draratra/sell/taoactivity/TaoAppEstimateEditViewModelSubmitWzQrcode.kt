/*
 * Mirrors submitHpQrcodeRequest but calls submitWzQrcode, writing into the same success and
 * failure holders, so their observers cannot tell which submission produced a result.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.bean.TaoAppWzQrcodeParam
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppEstimateEditViewModel.submitWzQrcodeRequest(params: TaoAppWzQrcodeParam) {
    val repository = DataRepository()
    val response = repository.submitWzQrcode(params)
    handleRequest(response, {
        getSubmitSuccess().value = response.data
    }, {
        getSubmitFail().value = response.message
        false
    })
}
