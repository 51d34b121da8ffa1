/*
 * Holds one bargain log entry; placeStatus is its only mutable property, so it can change after
 * construction.
 */
package com.draratra.base.bean

data class TaoAppBargainLogBean (
    val id : Int=0,
    val user_id : Int=0,
    val seller_id : Int= 0,
    val goods_id : Int= 0,
    val price: String? =null,
    val created_at: String? = null,
    var placeStatus: Int=0 //0占位  不是0有图
    )
