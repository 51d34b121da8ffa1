/*
 * Read-only data record of seven fields, with equals, hashCode and copy generated by the data
 * class.
 */
package com.draratra.base.bean

data class Retrieve(
    val deposit_status: Int,
    val game_id: Int,
    val game_name: String,
    val img: String,
    val nickname: String,
    val statement_title: String,
    val user_id: Int
)
