/*
 * Puts the response's version data into versionDataValue, without any success or null check.
 */
package com.draratra.home.taofragment

import com.draratra.base.bean.TaoAppVersionDataBean
import com.draratra.base.http.ApiResult

fun TaoAppHomeViewModel.postVersionData(response: ApiResult<TaoAppVersionDataBean>) {
    versionDataValue.value = response.data
}
