/*
 * Pushes the version data from an API result into MainViewModel's version value; nothing changes
 * until invoke is called.
 */
package com.draratra.account.activity.main

import com.draratra.base.bean.TaoAppVersionDataBean
import com.draratra.base.http.ApiResult

class VersionDataHandler(private val viewModel: MainViewModel, private val response: ApiResult<TaoAppVersionDataBean>)  {
    fun invoke() {
        viewModel.versionDataValue.value = response.data
    }

}
