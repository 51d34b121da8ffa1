/*
 * Fetches the requested page of userPublishList and, on success, stores its data in
 * publishListValue.
 */
package com.draratra.sell.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

fun TaoAppIssueRecordViewModel.getUserPublishList(status: String?, page: Int,goods_sn: String?){
    launch {
        // An empty status string is sent as null, the same as a null status.
        val result = DataRepository().userPublishList(if (status.isNullOrEmpty()) null else status,page,goods_sn)
        handleRequest(result, {
            publishListValue.value = result.data
        })
    }
}
