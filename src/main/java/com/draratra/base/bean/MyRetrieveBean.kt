/*
 * Holds one record of text fields, integer flags and counts, lists of TaoAppGoodsDetailBean and
 * TaoAppRetrieveListBean entries, and one mutable flag, isExpand.
 */
package com.draratra.base.bean

/**
 * Being a data class, equals, hashCode and copy cover every constructor property, so toggling
 * isExpand (false unless passed) changes equality; sell_time is typed Any and accepts any non-null
 * value.
 */
data class MyRetrieveBean(
    val share_url: String,
    val avatar:String,
    val bargain_price: String,
    val dust_at: String,
    val dust_date: String,
    val dust_num: Int,
    val examine_remark: String,
    val exposure_num: Int,
    val game_area_service: String,
    val game_icon: String,
    val game_id: String,
    val game_name: String,
    val goodsListItemKeyword: List<TaoAppGoodsDetailBean.GoodsItemKeyword>,
    val goodsListItemTitle: String,
    val goods_desc_simple: String,
    val goods_service_assurance: List<TaoAppGoodsDetailBean.ServiceAssurance>,
    val goods_sn: String,
    val id: String,
    val img: String,
    val is_dust: Int,
    val is_face: Int,
    val is_face_protection: Int,
    val nickname: String,
    val price: String,
    val retrievList: List<TaoAppRetrieveListBean>,
    val sell_time: Any,
    val status: String,
    val type: Int,
    val user_dust_goods: Int,
    var isExpand :Boolean=false
)
