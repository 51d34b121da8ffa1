/*
 * Immutable holder for one bargain record; timestamps and price stay strings, while status is an
 * integer.
 */
package com.draratra.base.bean

data class BargainInfo(
    val agree_at: String,
    val created_at: String,
    val expire_time: String,
    val goods_id: String,
    val id: String,
    val price: String,
    val status: Int,
    val currentTime:String
)
