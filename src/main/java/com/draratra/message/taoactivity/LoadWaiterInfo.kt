/*
 * Fetches reception info for an ID and publishes it into getWaiterInfoValue through
 * handleRequest's callback.
 */
package com.draratra.message.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

//加载接待信息
suspend fun TaoAppGroupChatViewModel.loadWaiterInfo(id:String){
    val waiterInfoBean = DataRepository().getServiceInfo(id)
    handleRequest(waiterInfoBean, {
        // Stamps the requested id onto the data; if data is null, nothing is set and null is
        // published.
        waiterInfoBean.data?.id = id
        getWaiterInfoValue.value = waiterInfoBean.data
    })
}
