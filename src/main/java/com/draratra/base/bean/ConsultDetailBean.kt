package com.draratra.base.bean

/**
 * 溯源详情实体
 */
data class ConsultDetailBean(
    val goodsInfo: GoodsInfo,
    val list: List<ListX>,
)
