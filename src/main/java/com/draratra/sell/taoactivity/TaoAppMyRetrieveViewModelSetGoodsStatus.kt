/*
 * Sends a status for one goods id and turns the sent status into a flag in setGoodsStatusValue.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

suspend fun TaoAppMyRetrieveViewModel.setGoodsStatus(status:String,goods_id:String){
    val setGoodsStatus = DataRepository().setGoodsStatus(status, goods_id)
    // The flag comes from the argument, not the reply, and any status but exactly "1" stores
    // false.
    handleRequest(setGoodsStatus,{
        // "1" means the goods were switched on
        setGoodsStatusValue.value = status == "1"
    })
}
