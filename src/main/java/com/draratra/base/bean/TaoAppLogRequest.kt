/*
 * Immutable log request whose fields must each be passed explicitly and may be null.
 */
package com.draratra.base.bean

data class TaoAppLogRequest(
        val contentType: Int?, //1或者1及以上，是无图日志 0 是有图日志
        val summary: String?,
        val appToken: String?,
        val topicIds: IntArray?,
        val content: String?,
)
