package com.draratra.base.bean

/**
 * 关联问题
 */
data class RelatedIssuesBean(var title: String, var key: String, var online_status: Int)
