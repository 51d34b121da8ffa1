/*
 * Holds three non-null contact strings: mobile, qq and weChat.
 */
package com.draratra.base.bean

data class GoodsExtraBean(
    val mobile: String,
    val qq: String,
    val weChat: String
)
