/*
 * Pairs a nullable title with an integer price, defaulting to null and zero, so it can be built
 * without arguments.
 */
package com.draratra.base.bean

data class GuidePriceBean(
    var title: String? = null,
    var price: Int = 0
)
