/*
 * Mutable holder for one option: Int flags, a display value and its list of ValueX entries.
 */
package com.draratra.base.bean

data class Option(
    var is_count: Int,
    var is_multi_select: Int, //1是 0不是多选
    var is_subitem: Int,
    var name: String,
    var option_id: Int,
    var subtitle: String,  //二级提示
    var symbol: Int,
    var value: String,
    var value_list: List<ValueX>,
    var num:Int
)
