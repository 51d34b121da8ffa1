/*
 * Mutable data class holding a status code, descriptive texts, optional account credentials and an
 * agreement flag, defaulting to zero, empty or null.
 */
package com.draratra.base.bean

data class TaoAppGroupStatusBean(
    var status: Int = 0,
    var group_status_desc: String? = "",
    var over_desc: MutableList<String>? = null,
    var game_account : String? = null,   //账号
    var game_password : String? = null,   //密码
    var is_waiter_agree : Int =0 //打手是否同意接单
)
