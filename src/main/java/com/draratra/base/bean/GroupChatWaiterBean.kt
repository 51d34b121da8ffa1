/*
 * Holds a waiter's identity, contact and online status, plus a selection flag and member type that
 * fall back to defaults when omitted.
 */
package com.draratra.base.bean

data class GroupChatWaiterBean(
    var waiter_nickname: String,
    var avatar: String,
    var mobile: String,
    var id: String,
    var sales_id: String,
    var waiter_name: String,
    var online_status: Int,
    var isSelect: Boolean = false,// 是否选中
    var groupMemberType: Int = 1// 群成员类型
)
