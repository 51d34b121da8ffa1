/*
 * Holds one record of editable form data as a mutable data class in which every property has a
 * default, so it can be built empty and filled in field by field. Because it is Parcelable, it can
 * be passed between Android components in a Bundle or Intent. Prices are kept as nullable strings,
 * apart from bargain_price, which is a Float.
 */
package com.draratra.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel write and read code from the constructor properties only, so any
 * property declared in the class body would not be carried across. AddsGoodsInfoBean and
 * TaoAppRoleListBean must be types that Parcelize can write.
 */
@Parcelize
data class EditGoodsInfoBean(
    var id: Int = 0,
    var game_account: String? = null,
    var game_password: String? = null,
    var game_password_confirm: String? = null,
    var price: String? = null,
    var imgList: List<String>? = null,
    var introduction: String? = null,
    var gameItemMap: AddsGoodsInfoBean? = null,
    var game_id: String? = null,
    var game_server_id: Int = 0,
    var game_region_id: Int = 0,
    var goods_status: String? = "",
    var goods_sparkle: String? = "",
    var leisure_start_time: String? = null,
    var leisure_end_time: String? = null,
    var is_face: Int = 0,
    var reduction_is_open: Int = 0,
    var reduction_price_proportion: Int = 0,
    var reduction_day: Int = 0,
    var reduction_price_min: String? = null,
    var price_original: String? = null,
    var camp_card: String? = null,
    var goods_title: String? = null,
    var is_face_protection: Int = 0,
    var bargain_price: Float = 0.0f,

    //联系方式
    var mobile: String? = null,
    var qq: String? = null,
    var weChat: String? = null,

    var roleList: MutableList<TaoAppRoleListBean>? = null,
    var isFistEdit: Boolean = true,

    var yingdi_id: String? = null,
    var platformType: Int = 1,
    var regionName: String? = null, //区
    var serverName: String? = null, //服
    var is_guidance: Int = 0,
    var is_tencent: Int = 0,
    var isFinishEdit: Boolean = false,
    var isRelease: Boolean = true,
    var game_name: String? = null,
    var game_icon: String? = null,
    /**
     * 编辑状态
     * */
    var editType: Int = 1,
    var reportId: String? = null
) : Parcelable
