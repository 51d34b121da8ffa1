/*
 * Puts the related-issues result's data, which may be null, into issueListValue.
 */
package com.draratra.message.taoactivity

import com.draratra.base.bean.RelatedIssuesBean
import com.draratra.base.http.ApiResult

fun TaoAppPeerChatViewModel.setIssueList(it: ApiResult<ArrayList<RelatedIssuesBean>>) {
    issueListValue.value = it.data
}
