package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppIssueRecordViewModel.reckonPayAmount(price: String) {
    val result = DataRepository().reckonPayAmount(price)
    // On success, passes the whole repository result on to reckonPayAmountResult.
    handleRequest(result, { reckonPayAmountResult(result) })
}
