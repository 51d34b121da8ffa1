/*
 * Copies the data of an unread-message-count API result into MainViewModel's unread-count value
 * when invoke runs.
 */
package com.draratra.account.activity.main

import com.draratra.base.bean.TaoAppUnReadMessCountBean
import com.draratra.base.http.ApiResult

class UnReadMessCountHandler(private val viewModel: MainViewModel, private val response: ApiResult<TaoAppUnReadMessCountBean>) {
    fun invoke() {
        viewModel.unReadMessCountValue.value = response.data
    }
}
