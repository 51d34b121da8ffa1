/*
 * Copies the response's quick-filter map into quickFilterValue, overwriting the old value even
 * when data is null.
 */
package com.draratra.home.taofragment

import com.draratra.base.bean.TaoAppGameQuickFilterBean
import com.draratra.base.http.ApiResult

fun TaoAppHomeViewModel.postQuickFilter(response: ApiResult<Map<String, List<TaoAppGameQuickFilterBean>>>) {
    quickFilterValue.value = response.data
}
