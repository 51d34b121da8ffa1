/*
 * Pairs a date string with its goods list and an exposure count that is stored as text.
 */
package com.draratra.base.bean

data class GoodsExposureList(
    val date_str: String,
    val goods: List<GoodsExposureListSub>,
    val exposure_num: String
)
