/*
 * Holds mobile, QQ and WeChat contact strings, all required and non-null.
 */
package com.draratra.base.bean

data class TaoAppGoodsExtraBean(
    val mobile: String,
    val qq: String,
    val weChat: String,
)
