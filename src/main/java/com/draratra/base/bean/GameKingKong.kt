/*
 * Record with fixed ids, timestamps and sort order, while img, name, skip_type and url stay
 * nullable, default to null and can be reassigned.
 */
package com.draratra.base.bean

data class GameKingKong(
    val created_at: String,
    val game_id: Int,
    val id: Int,
    var img: String?=null,
    val is_deleted: Int,
    var name: String?=null,
    val remark: String,
    var skip_type: String?=null,
    val sort: Int,
    val updated_at: String,
    var url: String?=null
)
