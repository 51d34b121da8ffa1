/*
 * Ignores the API result passed in and simply sets collectValue to true.
 */
package com.draratra.home.activity.taogoods

import com.draratra.base.http.ApiResult

suspend fun TaoAppGoodsDetailViewModel.userCollectCreateCallback(it: ApiResult<Any>) {
    collectValue.value = true
}
