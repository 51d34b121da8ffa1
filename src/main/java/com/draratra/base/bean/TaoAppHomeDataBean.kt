/*
 * Defines the home-screen payload as nested data classes that hold only state and have no methods.
 * Every constructor parameter has a default, so each class can be built with no arguments. Only
 * HotSearch is Parcelable through @Parcelize, so it alone can go into a Bundle or Intent.
 */
package com.draratra.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * - 首页数据
 */
data class TaoAppHomeDataBean(
    var indexGame: List<IndexGame>? = null,
    var hotGame: List<HotGame>? = null,
    var hotSearch: List<HotSearch>? = null,
    var versionInfo: VersionInfo? = null,   //版本更新信息
    var serviceQrcode: String? = null,
    var anXinBuyImg: String? = null,
    var indexDetail: IndexDetail? = null,
    var recentOrder: List<RecentOrder>? = null,
    var imSensitiveWord: List<String>? = null
) {

    /**
     * Carries both a network icon URL and a local icon Int defaulting to 0; isSelect is the one
     * non-null flag, starting false.
     */
    data class IndexGame(
        var id: String? = "",
        var name: String? = "",
        var icon: String? = null,   //网络图标
        var iconRes: Int? = 0,      //本地图标
        var isSelect: Boolean = false,
        var color: String? = null
    )

    //热门游戏
    data class HotGame(
        var id: String? = "",
        var name: String? = "",
        var icon: String? = ""
    )

    //热门搜索
    @Parcelize
    data class HotSearch(
        var id: String? = "",
        var name: String? = "",
        var icon: String? = ""
    ) : Parcelable

    /**
     * is_force_upgrade is an Int flag defaulting to 0, and download_url alone defaults to null
     * rather than an empty string.
     */
    data class VersionInfo(
        var is_force_upgrade: Int = 0,   //是否强制更新
        var upgrade_content: String? = "", //更新内容
        var version: String? = "",        // 版本号
        var download_url: String? = null    //下载地址
    )

    /**
     * All four sections share ItemDetail, and a null list stays distinct from an empty one.
     */
    data class IndexDetail(
        var guide: List<ItemDetail>? = null,
        var game: List<ItemDetail>? = null,
        var capsule: List<ItemDetail>? = null,
        var porcelain: List<ItemDetail>? = null
    )

    /**
     * skip_type defaults to -1 when unset, while is_show and is_examine are Strings rather than
     * Booleans, so checks must compare text.
     */
    data class ItemDetail(
        var title: String? = null,
        var is_show: String? = null,
        var name: String? = null,
        var id: String? = null,
        var img: String? = null,     //图片地址
        var url: String? = null,     //链接地址
        var skip_type: Int = -1,
        var game_id: String? = null,
        var is_examine: String? = null,
        var column_id: String? = null,
        var iconRes: Int? = 0
    )

    //最近订单
    data class RecentOrder(
        var goodsItemTitle: String? = null,
        var amount: String? = null,
        var game_name: String? = null,
        var nickname: String? = null,
        var pay_amount: String? = null
    )


}
