/*
 * Fetches a group chat's details by ID and publishes the response data into groupDetailValue.
 */
package com.draratra.message.taoactivity

import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest

//加载群聊详情
suspend fun TaoAppGroupChatViewModel.loadGroupDetail(groupID:String){
    val groupDetailBean = DataRepository().getGroupDetail(groupID)
    // Storing the data happens only inside the callback passed to handleRequest.
    handleRequest(
        groupDetailBean,
        {groupDetailValue.value = groupDetailBean.data}
    )
}
