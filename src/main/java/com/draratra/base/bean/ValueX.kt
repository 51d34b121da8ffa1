/*
 * Mutable data holder whose value is an Int; all five fields must be passed at construction.
 */
package com.draratra.base.bean

data class ValueX(
    var value_id: Int,
    var value_name: String,
    var value_symbol: Int,
    var value_val: Int,
    var num:Int
)
