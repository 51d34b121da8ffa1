/*
 * Request fields for sending a code, all defaulting to empty strings rather than null.
 */
package com.draratra.base.bean

data class TaoAppSendCodeParams(
    var mobile: String? = "",
    var type: String? = "",
    var ticket: String? = "", //滑块验证的票据数据
    var randStr: String? = "", //滑块验证的票据数据
)
