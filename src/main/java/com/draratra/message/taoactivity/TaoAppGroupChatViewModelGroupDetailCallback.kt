/*
 * Copies the data of an ApiResult it is handed into groupDetailValue; it makes no request of its
 * own.
 */
package com.draratra.message.taoactivity

import com.draratra.base.bean.GroupChatDetailInfo
import com.draratra.base.http.ApiResult

suspend fun TaoAppGroupChatViewModel.groupDetailCallback(it: ApiResult<GroupChatDetailInfo>){
    groupDetailValue.value = it.data
}
