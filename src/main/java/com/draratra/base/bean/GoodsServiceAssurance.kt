/*
 * Pairs a read-only title with its content, both required non-null strings.
 */
package com.draratra.base.bean

data class GoodsServiceAssurance(
    val content: String,
    val title: String
)
