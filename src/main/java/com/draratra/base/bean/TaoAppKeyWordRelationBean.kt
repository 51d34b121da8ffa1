package com.draratra.base.bean

/**
 * notes 关键字bean
 */
data class TaoAppKeyWordRelationBean (
    var value: String? = "",
    var item_value_id: Int =0,
)
