/*
 * Pairs a type string, empty by default, with an untyped nullable payload that callers must cast.
 */
package com.draratra.base.bean

data class TaoAppEventBean(
    var type: String = "",
    var data: Any? = null
)
