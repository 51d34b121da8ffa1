package com.draratra.base.bean

/**
 * All fields are var with defaults, so a no-argument instance starts at page 1, sort_type 1 and an
 * empty itemValueId list.
 */
data class TaoAppGoodsListParams(
    var screen_id: String? = "", // 搜索筛选Id
    var certificate_ids: String? = "", // 搜索筛选资质
    var searchValue: String? = "", // 游戏内搜索值
    var game_id: String? = "0", // 游戏Id
    var sort_type: Int? = 1, // 排序类型
    var mini_price: Int? = 0, // 搜索游戏最小值
    var max_price: Int? = 0, // 搜索游戏最大值
    var page: Int? = 1, // 页码
    var game_server_id: Int? = 0, // 服务器Id
    var game_region_id: Int? = 0, // 游戏区服Id
    var sort_value: String? = "", // 升序或降序
    var itemValueId: MutableList<String> = mutableListOf(), // 游戏内vip筛选资质ID集合
    var searchValue_id: Int = 0, // 游戏搜索Id
    var activity_type: Int? = 0, // 活动类型
    var is_need_initial: Int? = 0,
)
