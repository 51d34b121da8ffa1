package com.draratra.sell.taoactivity

import com.draratra.base.http.ApiResult
import com.draratra.base.taoext.handleRequest

/*
 *   Successful data requests have corresponding processing logic
 *
 * 计算支付金额
 */



fun TaoAppIssueRecordViewModel.reckonPayAmount(result: ApiResult<String>){
    // The result arrives already fetched; this only routes it through handleRequest.
    launch {
        handleRequest(result, {
            reckonPayValue.value = result.data
        })
    }
}
