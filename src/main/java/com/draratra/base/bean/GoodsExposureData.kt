/*
 * Groups the dated exposure lists with total, today's and dust counts, all kept as strings.
 */
package com.draratra.base.bean

data class GoodsExposureData(
    val totalExposureNum: String,
    val exposureList: List<GoodsExposureList>,
    val todayExposureNum: String,
    val dustNum: String
)
