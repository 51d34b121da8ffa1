/*
 * Parameters for paying an order again: source defaults to "android" and every other field to
 * null.
 */
package com.draratra.base.bean

data class TaoAppPayAgainParams(
    var pay_type: String? = null,
    var platform: String? = null,
    var channel_key: String? = null,
    var order_no: String? = null,
    var source: String? = "android",
    var is_protection_type: String? = null
)
