/*
 * Sends a new price for one goods id through DataRepository and, on success, publishes the
 * returned data in modifyPriceData.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

/*
 *   Successful data requests have corresponding processing logic
 *
 * 修改商品价格
 */



fun TaoAppIssueRecordViewModel.modifyGoodsPrice(price: String, goods_id: String){
    launch {
        // The price string is passed on as given.
        val result = DataRepository().modifyGoodsPrice(price,goods_id)
        handleRequest(result, {
            modifyPriceData.value = result.data
        })
    }
}
