package com.draratra.base.bean

/**
 * 创建群聊请求类
 */
data class CreateGroupChatInfoBean(
    var id: String,
    var user_id: String,
    var seller_id: String,
    var waiter_id: Int,
    var order_no: String,
    var title: String,
    var img: String,
)
