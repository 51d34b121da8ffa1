/*
 * Gathers the fields for editing a game-account goods listing in one mutable data class, so
 * callers can fill it field by field over its defaults. Most numeric fields start at 0, the
 * leisure window spans the whole day from 00:00 to 24:00, and bargain_price starts at -1F.
 * Attribute choices nest two levels deep: each ItemList holds its own ValueList rows.
 */
package com.draratra.base.bean

/**
 * @desc:   淘啊手游平台编辑商品时的上传参数实体
 */
data class TaoAppEditGoodsUploadParams(
    var goods_id: Int = 0,//商品ID

    var game_id: Int = 0,
    var game_region_id: Int = 0,
    var game_server_id: Int = 0,
    var price: String =  "",
    var game_account: String?  = null,
    var game_password_confirm: String? = null,
    var game_password: String? = null,
    var img_list: List<String>? = null,
    var introduction: String? = null,
    var goods_sparkle: String? = null,

    var itemList: List<ItemList>? = null,
    var leisure_start_time: String? = "00:00",
    var leisure_end_time: String? = "24:00",
    var is_face: Int = 0,
    var reduction_is_open: Int = 0,
    var reduction_price_proportion: Int = 0,
    var reduction_day: Int = 0,
    var reduction_price_min: String? = "0",
    var camp_card: String? = null,

    var goods_title: String? = null,
    var is_face_protection: Int = 0,
    var performance_value: String? = null,
    var valuation_price: String? = null,
    var discount_value: String? = null,
    var bargain_price: Float = -1F,

    var campsite_id:String? = null,
    var yingdi_id: String? = null,
    var type: Int = 1,
    var mobile: String? = null,
    var qq: String? = null,
    var weChat: String? = null,
    var estimate_id: Int = 0,
    var average_price: String? = null,
) {
    /**
     * Groups the chosen values under one item_id; valueList stays null until a caller sets it.
     */
    data class ItemList(
        var item_id: Int = 0,
        var valueList: List<ValueList>? = null,
    )

    /**
     * One chosen value, which pairs item_value_id with its value text; these default to 0 and
     * null.
     */
    data class ValueList(
        var item_value_id: Int = 0,
        var value: String? = null,
    )

}
