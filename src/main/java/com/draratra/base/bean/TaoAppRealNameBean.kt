/*
 * Holds name, card and status fields; realName defaults to empty, the other strings to null.
 */
package com.draratra.base.bean

data class TaoAppRealNameBean(
    var realName: String? = "",
    var identityCardNumber: String? = null,
    var is_can_update_card: Int = 0,//手动可修改身份信息
    var apply_status: Int = -1, //实名认证状态  -1未认证
    var apply_reason: String? = null, //实名认证失败原因
)
