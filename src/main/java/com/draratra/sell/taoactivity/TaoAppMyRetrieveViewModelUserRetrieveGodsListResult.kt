/*
 * Copies a list reply's data into retrieveListValue without checking the reply first.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.bean.MyRetrieveBean
import com.draratra.base.http.ApiResult

fun TaoAppMyRetrieveViewModel.userRetrieveGodsListResult(response: ApiResult<List<MyRetrieveBean>>) {
    retrieveListValue.value = response.data
}
