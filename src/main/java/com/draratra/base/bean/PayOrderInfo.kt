/*
 * Order payment details; every field defaults to empty, so it builds without arguments.
 */
package com.draratra.base.bean

data class PayOrderInfo(
    var order_no: String = "",
    var pay_type: String = "",
    var pay_txt: String = "",
    var amount: String = ""
)
