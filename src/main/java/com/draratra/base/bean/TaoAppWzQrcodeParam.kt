/*
 * Groups request parameters as nullable strings, except account_type, an integer that defaults to
 * one when not supplied.
 */
package com.draratra.base.bean

data class TaoAppWzQrcodeParam(
    var goods_id:String? = null, /* 商品id */
    var access_token:String? = null,  /* token */
    var pay_token:String? = null,
    var openid:String? = null,   /* openid */
    var code:String? = null,  /* code */
    var account_type:Int = 1,
    var server_area:String? = null,
    var type:String? = null
)
