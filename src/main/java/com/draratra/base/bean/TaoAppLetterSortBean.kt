/*
 * Holds one sortable entry: a key, its value and its selection state.
 */
package com.draratra.base.bean

data class TaoAppLetterSortBean(
        var key: String="",//排序的Key(首字母)
        var value: String="",//排序的value
        var isSelect: Boolean=false,
)
