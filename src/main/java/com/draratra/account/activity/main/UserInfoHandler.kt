/*
 * Stores the user record from an API result in MainViewModel's user-info value.
 */
package com.draratra.account.activity.main

import com.draratra.base.bean.TaoAppUser
import com.draratra.base.http.ApiResult

class UserInfoHandler(private val viewModel: MainViewModel, private val response: ApiResult<TaoAppUser>) {
    fun invoke() {
        viewModel.userInfoValue.value = response.data
    }


}
