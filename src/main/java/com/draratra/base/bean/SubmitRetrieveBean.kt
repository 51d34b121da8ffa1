/*
 * Pairs an optional retrieve_id with num; a no-argument instance holds null and zero.
 */
package com.draratra.base.bean

data class SubmitRetrieveBean(
    var retrieve_id: String? = null,
    var num: Int = 0
)
