/*
 * Requests the leave state for a waiter and group, then publishes the data into writerLeaveValue
 * through handleRequest.
 */
package com.draratra.message.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

//加载离开状态 （接待留言）
suspend fun TaoAppGroupChatViewModel.loadWriterLeave(waiterId: String?, groupId: String?) {
    // Either ID may be null and is passed on unchanged.
    val waiterLeaveBean = DataRepository().getWaiterLeave(waiterId, groupId)
    handleRequest(waiterLeaveBean, {
        writerLeaveValue.value = waiterLeaveBean.data
    })
}
