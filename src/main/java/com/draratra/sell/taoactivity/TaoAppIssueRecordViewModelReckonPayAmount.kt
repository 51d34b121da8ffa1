package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppIssueRecordViewModel.reckonPayAmount(price: String) {
    val result = DataRepository().reckonPayAmount(price)
    // On success, the expected amount goes to reckonPayValue.
    handleRequest(result, { reckonPayValue.value = result.data })
}
