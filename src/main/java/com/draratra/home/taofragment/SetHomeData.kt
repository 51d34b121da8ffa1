/*
 * Copies the body of a result that was already fetched into homeData, with no request or
 * handleRequest step.
 */
package com.draratra.home.taofragment

import com.draratra.base.bean.TaoAppHomeDataBean
import com.draratra.base.http.ApiResult

fun TaoAppHomeViewModel.setHomeData(data: ApiResult<TaoAppHomeDataBean>){
    homeData.value=data.data
}
