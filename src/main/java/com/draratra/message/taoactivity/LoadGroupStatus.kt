/*
 * Fetches a group's conversation status through a new DataRepository and publishes its data into
 * groupStatusValue through handleRequest's callback.
 */
package com.draratra.message.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

//加载会话状态
suspend fun TaoAppGroupChatViewModel.loadGroupStatus(groupID:String) {
    val groupStatusBean = DataRepository().getGroupStatus(groupID)
    handleRequest(groupStatusBean, {
        groupStatusValue.value = groupStatusBean.data
    })
}
