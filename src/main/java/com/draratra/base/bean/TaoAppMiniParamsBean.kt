/*
 * Carries mini-program payment parameters: token, order number, channel fields, protection type,
 * and an integer payOrderType defaulting to 0.
 */
package com.draratra.base.bean

data class TaoAppMiniParamsBean(
    var token: String? = "",
    /**
     * 订单号
     */
    var order_no: String? = "",
    var channel_key: String? = "",
    var channel: String? = "",
    /**
     * 交易保障类型
     */
    var is_protection_type: String? = "",
    var payOrderType: Int = 0
)
