/*
 * Holds eight required non-null strings per card, with pay_amount kept as text rather than a
 * number.
 */
package com.draratra.base.bean

data class GoodsOrderCardBean(
        var goods_desc_simple: String,
        var icon: String,
        var order_no: String,
        var pay_amount: String,
        var goods_img: String,
        var goods_id: String,
        var game_name: String,
        var goods_sn: String
)
