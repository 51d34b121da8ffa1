/*
 * Holds one collected goods listing with every value, even price and created_at, stored as a
 * nullable String.
 */
package com.draratra.base.bean

/**
 * Equality and copy cover all twelve fields.
 */
data class TaoAppCollectBean(
    var id: String? = null,
    var game_area_service: String? = null,
    var goods_desc_simple: String? = null,
    var status: String? = null,
    var game_name: String? = null,
    var price: String? = null,
    var game_id: String? = null,
    var created_at: String? = null,
    var icon: String? = null,
    var status_desc: String? = null,
    var goods_id: String? = null,
    var goods_sn: String? = null
)
