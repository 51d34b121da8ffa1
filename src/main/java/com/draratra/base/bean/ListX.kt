/*
 * Immutable value holder for one entry linking a buyer's consultation, the seller's response and
 * the goods concerned.
 */
package com.draratra.base.bean

data class ListX(
    val buyer_consultation: String,
    val created_at: String,
    val game_name: String,
    val goods_id: Int,
    val id: Int,
    val img: String,
    val price: String,
    val seller_avatar: String,
    val seller_id: Int,
    val seller_nickname: String,
    val seller_response: String,
    val updated_at: String,
    val user_avatar: String,
    val user_id: Int,
    val user_nickname: String
)
