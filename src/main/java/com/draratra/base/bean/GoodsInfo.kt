/*
 * Holds one goods entry's game name, id, image and price; only status can be reassigned after
 * construction.
 */
package com.draratra.base.bean

data class  GoodsInfo(
    val game_name:String,
    val goods_id:Int,
    val img:String,
    val price:String,
    var status:String
)
