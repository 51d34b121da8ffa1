/*
 * Holds one nullable number stored as text, null by default.
 */
package com.draratra.base.bean

data class GoodsNum(
        var number: String? = null
)
