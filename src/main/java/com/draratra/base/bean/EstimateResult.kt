/*
 * Data holder for one estimate, carrying only a mutable string estimate_id.
 */
package com.draratra.base.bean

data class EstimateResult(
    var estimate_id: String
)
