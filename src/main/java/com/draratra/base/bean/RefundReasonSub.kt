/*
 * Flat data record with read-only fields and a mutable isSelect flag that starts false.
 */
package com.draratra.base.bean

data class RefundReasonSub(
    val content: String,
    val id: Int,
    val pid: Int,
    var isSelect: Boolean = false
)
