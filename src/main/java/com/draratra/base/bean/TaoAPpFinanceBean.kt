/*
 * Holds one finance order record, including its payment and withdrawal review fields, as plain
 * data with no logic.
 */
package com.draratra.base.bean

/**
 * All properties are nullable Strings that default to null, so amount and the status codes stay
 * unparsed text.
 */
data class TaoAPpFinanceBean(
    var order_no: String? = null,
    var mobile: String? = null,
    var order_type: String? = null,
    var subject: String? = null,
    var amount: String? = null,
    var pay_type: String? = null,
    var status: String? = null,
    var created_at: String? = null,
    var remark: String? = null,
    var status_desc: String? = null,
    //提现审核状态0:待审核；1:审核通过；2:审核不通过；3:金额已转账
    var withdraw_status: String? = null,
    var withdraw_note: String? = null,
    var withdraw_status_desc: String? = null
)
