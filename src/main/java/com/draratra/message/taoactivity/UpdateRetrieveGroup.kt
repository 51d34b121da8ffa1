/*
 * Publishes the data of a retract result the caller already holds into retrieveGroupValue,
 * synchronously and with no request.
 */
package com.draratra.message.taoactivity

import com.draratra.base.bean.RetrieveGroupBean
import com.draratra.base.http.ApiResult

//撤回
fun TaoAppGroupChatViewModel.updateRetrieveGroup(retrieveGroupBean: ApiResult<RetrieveGroupBean>) {
    retrieveGroupValue.value = retrieveGroupBean.data
}
