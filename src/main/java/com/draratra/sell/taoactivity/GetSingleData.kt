/*
 * Fetches page 1 of userPublishList and, on success, stores its data in singleData.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

fun TaoAppIssueRecordViewModel.getSingleData(status: String?, goods_sn: String?){
    launch {
        // An empty status string is sent as null.
        val result = DataRepository().userPublishList(if (status.isNullOrEmpty()) null else status,1,goods_sn)
        handleRequest(result, {
            singleData.value = result.data
        })
    }
}
