/*
 * Launches a dustGoods request for one goods id; the success handler is empty.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

fun TaoAppIssueRecordViewModel.dustGoods(goodsId: String){
    launch {
        val result = DataRepository().dustGoods(goodsId)
        handleRequest(result, {
        })
    }
}
