/*
 * Immutable holder for one browse-record entry, grouping goods text, price strings, image lists
 * and integer flags; keyword entries reuse the GoodsItemKeyword type nested in
 * TaoAppGoodsDetailBean.
 */
package com.draratra.base.bean

import com.draratra.base.bean.TaoAppGoodsDetailBean.GoodsItemKeyword

/**
 * As a data class, its equality, hashCode and copy cover every field; imgList elements and
 * reduction_price_date are typed Any, so using them needs a type check or cast.
 */
data class BrowseRecordDto(
    val discount_value: String,
    val game_area_service: String,
    val game_id: Int,
    val goodsListItemKeyword: List<GoodsItemKeyword>,
    val goodsListItemTitle: String,
    val goods_desc_simple: String,
    val goods_service_assurance: List<GoodsServiceAssurance>,
    val goods_sparkle: String,
    val goods_title: String,
    val hot: Int,
    val icon: List<String>,
    val id: Int,
    val img: String,
    val imgList: List<Any>,
    val introduction: String,
    val is_discount: Int,
    val is_face: Int,
    val is_face_protection: Int,
    val is_performance: Int,
    val is_protection: Int,
    val is_reduction: Int,
    val is_tencent: Int,
    val performance_value: Int,
    val price: String,
    val price_original: String,
    val reduction_price_date: Any,
    val reduction_value: Int,
    val status: Int
)
