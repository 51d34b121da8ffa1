/*
 * Copies the data of a mini-app config result into the view model's miniAppConfigValue.
 */
package com.draratra.home.activity

import com.draratra.base.bean.TaoAppMiniAppConfigBean
import com.draratra.base.http.ApiResult

internal fun TaoAppOrderConfirmViewModel.miniAppServiceConfigResponse(response: ApiResult<TaoAppMiniAppConfigBean>) {
    miniAppConfigValue.value=response.data
}
