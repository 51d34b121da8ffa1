/*
 * Holds one group chat user's id, avatar, nickname and integer online status.
 */
package com.draratra.base.bean

data class GroupChatUserBean(
    var id: String,
    var avatar: String,
    var nickname: String,
    var online_status: Int
)
