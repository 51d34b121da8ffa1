package com.draratra.base.bean

/**
 * 商品信息
 */
data class GoodsInfoCardBean(
    var avatar: String,
    var goods_id: String,
    var goods_sn: String,
    var price: String,
    var showTitle: String,
    var saleId: String? = null,
    var goodsNum: String? = null
)
