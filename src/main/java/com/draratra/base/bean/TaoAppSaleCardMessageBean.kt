/*
 * Holds the avatar, nickname and sales_id of a sale card message, all nullable.
 */
package com.draratra.base.bean

data class TaoAppSaleCardMessageBean(
    val avatar: String? = null,
    val nickname: String? = null,
    val sales_id: String? = null,
)
