package com.draratra.base.bean

/**
 * 描述： 点对点消息扩展
 */
data class PeerMessageExtra2(
    var userInfo: UserExtraBean? = UserExtraBean(),
    var msgType: String? = "",
    var readReceipt: String? = null,
    var evaluate_user_id: String? = null,
    var rating: Float = 0f,
    var tags: List<TagSelect>? =null,
    var desc: String? = null,
)
