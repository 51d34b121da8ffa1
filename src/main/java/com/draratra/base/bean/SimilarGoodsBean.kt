/*
 * Holds a similar-goods result: summary price figures for a group of goods plus the goods
 * themselves as a nested list, with no logic of its own. Every property is mutable and has a
 * default, so Kotlin also provides a no-argument constructor and an instance can be filled in
 * field by field.
 */
package com.draratra.base.bean

/**
 * Prices, counts and values are kept as nullable strings, so a caller must parse them and handle
 * null before doing any arithmetic.
 */
data class SimilarGoodsBean(
    var maxPrice: String? = null,
    var minPrice: String? = null,
    var countGoods: String? = null,
    var averagePrice: String? = null,
    var valuation_price: String? = null,
    var discount_value: String? = null,
    var performance_value: String? = null,
    var list: MutableList<GoodsList>? = null
) {
    /**
     * One goods entry: the is_ flags and reduction_is_open are Int fields defaulting to 0, and
     * every other field is a nullable string defaulting to null.
     */
    data class GoodsList(
        var id: String? = null,
        var game_id: String? = null,
        var game_name: String? = null,
        var seller_id: String? = null,
        var game_account: String? = null,
        var game_password: String? = null,
        var expire_time: String? = null,
        var price: String? = null,
        var game_area_service: String? = null,
        var introduction: String? = null,
        var status: String? = null,
        var examine_remark: String? = null,
        var img: String? = null,
        var goods_desc_simple: String? = null,
        var created_at: String? = null,
        var updated_at: String? = null,
        var is_deleted: Int = 0,
        var sell_time: String? = null,
        var third_goods_id: String? = null,
        var game_server_id: String? = null,
        var game_region_id: String? = null,
        var shelf_at: String? = null,
        var post_sign: String? = null,
        var goods_sparkle: String? = null,
        var leisure_start_time: String? = null,
        var leisure_end_time: String? = null,
        var hot: String? = null,
        var is_face: Int = 0,
        var reduction_is_open: Int = 0,
        var reduction_price_date: String? = null,
        var reduction_price_proportion: String? = null,
        var reduction_price_min: String? = null,
        var price_original: String? = null,
        var reduction_status: String? = null,
        var camp_card: String? = null,
        var is_discount: Int = 0,
        var discount_value: String? = null,
        var goods_title: String? = null
    )
}
