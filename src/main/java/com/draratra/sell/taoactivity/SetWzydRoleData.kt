/*
 * Stores an already received response's data in the view model's role data value, making no
 * request.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.bean.SubmitWZQrCodeBean
import com.draratra.base.http.ApiResult

fun TaoAppEstimateEditViewModel.setWzydRoleData(
    response: ApiResult<SubmitWZQrCodeBean>
){
    getWzydRoleDataValue().value = response.data
}
