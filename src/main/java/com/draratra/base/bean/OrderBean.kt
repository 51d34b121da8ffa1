/*
 * Mutable holder linking an order number to its goods and game.
 */
package com.draratra.base.bean

data class OrderBean(
    var order_no: String,
    var goods_id: Int,
    var game_name: String,
    var game_id: Int,
    var goods_sn: String,
    var game_icon: String


)
