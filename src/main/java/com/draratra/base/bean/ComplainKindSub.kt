/*
 * Pairs a name with a selection flag that starts false and can be changed.
 */
package com.draratra.base.bean

data class ComplainKindSub(
    val name: String,
    var isSelect: Boolean = false,
)
