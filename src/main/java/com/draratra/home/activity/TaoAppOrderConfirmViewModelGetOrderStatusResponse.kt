/*
 * Writes the data carried by an order status result into the view model's orderStatus.
 */
package com.draratra.home.activity

import com.draratra.base.bean.TaoAppOrderStatusBean
import com.draratra.base.http.ApiResult

internal fun TaoAppOrderConfirmViewModel.orderStatusResponse(response: ApiResult<TaoAppOrderStatusBean>) {
    orderStatus.value=response.data
}
