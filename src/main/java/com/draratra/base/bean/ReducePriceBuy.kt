/*
 * Holds one reduced-price goods listing: bargain details, game and service fields, keyword and
 * assurance lists, images, and price values, which are mostly kept as strings.
 */
package com.draratra.base.bean

import com.draratra.base.bean.TaoAppGoodsDetailBean.GoodsItemKeyword

/**
 * As a data class, its equals, hashCode and copy use every constructor field. All fields are
 * non-null, and flags such as is_discount and is_reduction are strings, while only status is an
 * Int.
 */
data class ReducePriceBuy(
    val bargainInfo: BargainInfo,
    val discount_value: String,
    val game_area_service: String, // 游戏区服
    val game_id: String, // 游戏ID
    val goodsListItemKeyword: List<GoodsItemKeyword>,
    val goodsListItemTitle: String,
    val goods_desc_simple: String, // 商品描述简
    val goods_service_assurance: List<GoodsServiceAssurance>, // 商品服务，保证
    val goods_sparkle: String, // 闪点
    val goods_title: String, // 商品标题
    val hot: String, // 热度
    val icon: List<String>,
    val id: String,
    val img: String,
    val imgList: List<String>,
    val introduction: String,
    val is_discount: String,
    val is_face: String,
    val is_face_protection: String,
    val is_performance: String,
    val is_protection: String,
    val is_reduction: String,
    val is_tencent: String,
    val performance_value: String,
    val price: String,
    val price_original: String, // 原价
    val reduction_price_date: String,
    val reduction_value: String, // 减刀额
    val status: Int,
    val game_name: String, // 游戏名
    val game_icon: String // 游戏icon
)
