/*
 * Stores the keyword relation data from a response in keyWordRelationValue, replacing the previous
 * value.
 */
package com.draratra.home.activity

import com.draratra.base.bean.TaoAppKeyWordRelationBean
import com.draratra.base.http.ApiResult

fun TaoAppSearchViewModel.onKeywordRelationResult(it: ApiResult<MutableList<TaoAppKeyWordRelationBean>>) {
    keyWordRelationValue.value = it.data
}
