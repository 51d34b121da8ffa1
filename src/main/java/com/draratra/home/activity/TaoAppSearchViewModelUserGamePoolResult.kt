package com.draratra.home.activity

import com.draratra.base.http.ApiResult

fun TaoAppSearchViewModel.onUserGamePoolResult(it: ApiResult<Any>) {
    // A successful update needs no further handling.
}
