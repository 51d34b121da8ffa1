package com.draratra.base.bean

/**
 * 用户补充信息
 * @param fromUid     示例值(发送人uid)
 * @param fromNick    示例值(发送人昵称)
 * @param fromAvatar  示例值(发送人头像)
 * @param toNick      示例值(被操作人昵称)
 * @param toUid       示例值(被操作人uid)
 * @param toAvatar    示例值(被操作人头像)
 * @param type        示例值(操作行为)
 */
data class UserExtraBean(
    var fromUid: String? = "",
    var fromNick: String? = "",
    var fromAvatar: String? = "",
    var toNick: String? = "",
    var toUid: String? = "",
    var toAvatar: String? = "",
    var type: String? = "",
)
