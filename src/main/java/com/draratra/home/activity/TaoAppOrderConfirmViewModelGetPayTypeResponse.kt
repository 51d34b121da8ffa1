/*
 * Stores the list of pay types carried by the result in the view model's payTypeValue.
 */
package com.draratra.home.activity

import com.draratra.base.bean.TaoAppPayTypeBean
import com.draratra.base.http.ApiResult

internal fun TaoAppOrderConfirmViewModel.payTypeResponse(response: ApiResult<ArrayList<TaoAppPayTypeBean>>) {
    payTypeValue.value=response.data
}
