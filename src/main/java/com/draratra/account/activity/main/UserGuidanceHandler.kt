/*
 * Writes the guidance API result's data, of any type, into MainViewModel's guidance value.
 */
package com.draratra.account.activity.main

import com.draratra.base.http.ApiResult

class UserGuidanceHandler(private val viewModel: MainViewModel, private val response: ApiResult<Any>) {
    fun invoke() {
        viewModel.userGuidanceValue.value=response.data
    }
}
