package com.draratra.base.bean

/**
 * 商品信息
 */
data class BusinessInfoBean(
    var orderInfo: OrderBean?,
    var goodsInfo: GoodsInfoBean?,
)
