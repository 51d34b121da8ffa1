/*
 * One RapidRetrieve list entry; every field is non-null and has no default.
 */
package com.draratra.base.bean

data class RapidRetrieveBean(
    val created_at: String,
    val game_id: Int,
    val id: Int,
    val img: String,
    val nickname: String,
    val sort: Int,
    val statement_title: String,
    val updated_at: String
)
