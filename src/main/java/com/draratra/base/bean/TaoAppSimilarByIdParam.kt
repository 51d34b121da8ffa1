/*
 * Wraps a nullable list of goods id strings that stays null until assigned.
 */
package com.draratra.base.bean

data class TaoAppSimilarByIdParam(
    var goodsIdArr: List<String>? = null
)
