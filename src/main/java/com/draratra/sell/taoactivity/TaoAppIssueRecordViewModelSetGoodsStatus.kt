/*
 * Asks the repository to change a goods item's status and, on success, sets setGoodsStatusValue to
 * true only when the new status is "1".
 */
package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppIssueRecordViewModel.setGoodsStatus(status: String, goodsId: String) {
    val result = DataRepository().setGoodsStatus(status, goodsId)
    handleRequest(result, { setGoodsStatusValue.value = status == "1" })
}
