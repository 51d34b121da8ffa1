/*
 * Posts the message of a failed QR code submission to the submit-fail holder and returns false.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.bean.SubmitWZQrCodeBean
import com.draratra.base.http.ApiResult

/**
 * 提交二维码失败时更新失败信息
 */
suspend fun TaoAppEstimateEditViewModel.submitHpQrcodeFailure(bean: ApiResult<SubmitWZQrCodeBean>): Boolean {
    getSubmitFail().value = bean.message
    return false
}
