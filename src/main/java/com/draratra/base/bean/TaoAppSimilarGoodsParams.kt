/*
 * Groups seven nullable string parameters, all null by default, so callers can set any subset of
 * them.
 */
package com.draratra.base.bean

data class TaoAppSimilarGoodsParams(
    var server_id: String? = null,
    var valueList: String?=null,
    var price: String? =null,
    var game_id: String? = null,
    var role_id: String? = null,
    var goods_id: String? = null,
    var region_id:String?=null

)
