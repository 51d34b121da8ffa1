/*
 * Stores the data of an already-fetched PSN auth URL response in authUrlValue.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.bean.TaoAppPsnAuthUrlBean
import com.draratra.base.http.ApiResult

internal fun TaoAppStepOptionsViewModel.handlePsnAuthUrl(response: ApiResult<TaoAppPsnAuthUrlBean>) {
    authUrlValue.value = response.data
}
