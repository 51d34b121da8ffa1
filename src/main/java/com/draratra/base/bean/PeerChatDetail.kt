/*
 * Holds one chat record linking two user ids to an order and a goods item.
 */
package com.draratra.base.bean

/**
 * Only the two evaluate fields can change after construction.
 */
data class PeerChatDetail(
    val created_at: String,
    var evaluate_user: Int,
    var evaluate_waiter: Int,
    val from_user_id: String,
    val goods_id: Int,
    val id: Int,
    val order_no: String,
    val to_user_id: String,
    val type: String,
    val is_receiving_order: String,
    val is_ai: String
)
