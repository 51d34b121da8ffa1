/*
 * Models an estimate report as nested data classes. The report holds two nullable lists:
 * foundation entries, each with its own value list, and module options, whose options each nest a
 * further value list. Every property has a default, so any level can be built with no arguments,
 * and absent fields read as zero or null.
 */
package com.draratra.base.bean

/**
 * Prices stay nullable strings, so numeric parsing and handling of null or malformed values rests
 * with whoever reads them.
 */
data class TaoAppEstimateReportDetailBean(
    val id: Int = 0,
    val user_id: Int = 0,
    val game_id: Int = 0,
    val type: Int = 0,
    val status: Int = 0,
    val price: String? = null,
    val foundation_list: MutableList<FoundationList>? = null, // 基础模块
    val module_option_list: MutableList<ModuleOptionList>? = null, // 扩展模块
    val created_at: String? = null,
    val updated_at: String? = null,
    val min_price: String? = null, // 最低估算房价
    val max_price: String? = null, // 最高估算房价

    // 云端估价数据
    val  game_icon :String? = null,
    val  game_name :String? = null,
    val  is_retrieve : Int = 0,  // 是否云端数据

)  {

    /**
     * Flags such as is_required and is_multi_select are Int rather than Boolean. The num field
     * here is a String, while the nested value entries use Int.
     */
    data class FoundationList(
        val id: Int = 0,
        val game_id: Int = 0,
        val game_item_id: Int = 0,
        val type: Int = 0,
        val is_required: Int = 0,
        val is_multi_select: Int = 0,
        val title: String? = null,
        val subtitle: String? = null,
        val item_name: String? = null,
        val num: String? = null,

        val value_list: MutableList<ValueList>? = null,
    )

    data class ValueList(
        val id: Int = 0,
        val min: Int = 0,
        val max: Int = 0,

        val symbol: Int = 0,
        val value: String? = null,
        val num: Int = 0,
        val name: String? = null,
    )


    data class ModuleOptionList(
        val id: Int = 0,
        val game_id: Int = 0,
        val is_required: Int = 0,
        val is_multi_select: Int = 0,
        val sort: Int = 0,
        val title: String? = null,

        val option_list: MutableList<OptionList>? = null, // 选项
    )

    /**
     * This entry is keyed by option_id rather than id, and its nested values use value_-prefixed
     * names.
     */
    data class OptionList(
        val option_id: Int = 0,
        val is_multi_select: Int = 0,
        val is_count: Int = 0,
        val is_subitem: Int = 0,
        val symbol: Int = 0,
        val value: String? = null,
        val name: String? = null,
        val num: Int = 0,
        val subtitle: String? = null,

        val value_list: MutableList<OptionValueList>? = null,// 值列表
    )

    data class OptionValueList(
        val value_id: Int = 0,
        val value_symbol: Int = 0,
        val value_val: Int = 0,
        val num: Int = 0,
        val value_name: String? = null,
    )



}
