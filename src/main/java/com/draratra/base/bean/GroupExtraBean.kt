/*
 * Carries a group's name, avatar and trade type, each nullable but defaulting to an empty string.
 */
package com.draratra.base.bean

data class GroupExtraBean(
    var groupName: String? = "",
    var groupAvatar: String? = "",
    var tradeType: String? = ""
)
