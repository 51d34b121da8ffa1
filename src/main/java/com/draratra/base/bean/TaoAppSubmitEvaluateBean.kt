/*
 * Holds an evaluate id and a valuation price as nullable strings, both null by default.
 */
package com.draratra.base.bean

data class TaoAppSubmitEvaluateBean(
    var evaluate_id: String? = null,
    var valuation_price: String? = null
)
