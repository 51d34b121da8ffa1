/*
 * Mutable data holder for a named string value with integer min, max and count.
 */
package com.draratra.base.bean

data class Value(
    var id: Int,
    var max: Int,
    var min: Int,
    var name: String,
    var symbol: Int,
    var value: String,
    var num:Int
)
