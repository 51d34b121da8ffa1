package com.draratra.base.bean

/**
 * 商品信息
 */
data class GoodsInfoBean(
    var game_name: String,
    var price: String,
    var goods_id: Int,
    var game_id: Int,
    var goods_sn: String,
    var game_icon: String
)
