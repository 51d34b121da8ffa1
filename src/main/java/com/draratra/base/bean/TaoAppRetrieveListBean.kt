/*
 * Holds one retrieve-list entry: the text fields default to null and deposit_status defaults to 0.
 */
package com.draratra.base.bean

data class TaoAppRetrieveListBean(
    val user_id: String? = null,
    val nickname: String? = null,
    val img: String? = null,
    val statement_title: String? = null,
    val deposit_status: Int = 0,
    val game_name: String? = null,
)
