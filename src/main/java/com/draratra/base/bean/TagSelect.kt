/*
 * Pairs a tag string with a mutable selection flag that starts false.
 */
package com.draratra.base.bean

data class TagSelect(
    var tag:String,
    var isSelect:Boolean = false,
)
