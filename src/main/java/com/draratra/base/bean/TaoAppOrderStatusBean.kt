package com.draratra.base.bean

/**
 * 订单状态
 */
data class TaoAppOrderStatusBean(
    var order_no: String? = "",//订单编号
    var subject: String? = "",//商品名称
    var status: String? = "",
    var pay_type: String? = "",//支付方式
    var status_desc: String? = ""
)
