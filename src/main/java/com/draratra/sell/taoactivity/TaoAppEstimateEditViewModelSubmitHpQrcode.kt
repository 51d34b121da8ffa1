/*
 * Submits the qrcode parameters through a new DataRepository, and handleRequest decides whether
 * the response data goes to getSubmitSuccess() or the response message goes to getSubmitFail().
 */
package com.draratra.sell.taoactivity

import com.draratra.base.bean.TaoAppWzQrcodeParam
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppEstimateEditViewModel.submitHpQrcodeRequest(params: TaoAppWzQrcodeParam) {
    val repository = DataRepository()
    val response = repository.submitHpQrcode(params)
    handleRequest(response, {
        getSubmitSuccess().value = response.data
    }, {
        getSubmitFail().value = response.message
        false
    })
}
