/*
 * Stores the pay type list carried by the response in payTypeValue.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.bean.TaoAppPayTypeBean
import com.draratra.base.http.ApiResult

/**
 * 处理支付方式数据
 */
fun TaoAppBuyRecordViewModel.applyPayType(response: ApiResult<ArrayList<TaoAppPayTypeBean>>) {
    payTypeValue.value = response.data
}
