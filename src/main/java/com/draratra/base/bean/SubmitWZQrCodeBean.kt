/*
 * All properties default to null or zero, so an empty instance can be filled field by field.
 */
package com.draratra.base.bean

data class SubmitWZQrCodeBean(
    var returnMsg: String? = null,
    var code: String? = null,
    var token: String? = null,
    var userId: String? = null,
    var openid: String? = null,
    var roleData: List<TaoAppRoleListBean>? = null,
    var goodsId: Int = 0
)
