/*
 * Holds a retrieve order's game details, order number and id, plus two GroupChatUserBean entries
 * for user and seller.
 */
package com.draratra.base.bean

/**
 * title is nullable, and group_is_deleted and group_is_close are Int flags that default to 0.
 */
data class RetrieveGroupBean(
    var game_id: String, //游戏Id
    var game_name: String, //游戏名称
    var game_icon: String,//游戏图标
    var order_no: String,  //订单号
    var retrieve_id: String,//订单Id
    var user: GroupChatUserBean,
    var seller: GroupChatUserBean,
    var title: String ? = null,
    var group_is_deleted: Int = 0,
    var group_is_close: Int = 0
)
