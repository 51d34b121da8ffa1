/*
 * Describes one goods item in an exposure list; every field, including id, price and is_dust, is a
 * non-null string.
 */
package com.draratra.base.bean

data class GoodsExposureListSub(
    val game_name: String,
    val dust_at: String,
    val id: String,
    val game_area_service: String,
    val goods_desc_simple: String,
    val icon: String,
    val price: String,
    val is_dust: String
)
