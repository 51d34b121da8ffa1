/*
 * Publishes the payload of a successful QR code submission through the view model's submit-success
 * holder.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.bean.SubmitWZQrCodeBean
import com.draratra.base.http.ApiResult

/**
 * 提交二维码成功时更新返回数据
 */
suspend fun TaoAppEstimateEditViewModel.submitHpQrcodeSuccess(bean: ApiResult<SubmitWZQrCodeBean>) {
    getSubmitSuccess().value = bean.data
}
