/*
 * Data record that nests a mutable RefundReasonSub list and has a mutable isSelect flag, false by
 * default.
 */
package com.draratra.base.bean

data class RefundReason(
    val content: String,
    val id: Int,
    val list: MutableList<RefundReasonSub>,
    val pid: Int,
    var isSelect: Boolean = false
)
