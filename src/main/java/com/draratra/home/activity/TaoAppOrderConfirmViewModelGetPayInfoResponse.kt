/*
 * Copies the data of a payment info result into the view model's payInfo.
 */
package com.draratra.home.activity

import com.draratra.base.bean.PayInfoBean
import com.draratra.base.http.ApiResult

internal fun TaoAppOrderConfirmViewModel.payInfoResponse(response: ApiResult<PayInfoBean>) {
    payInfo.value=response.data
}
