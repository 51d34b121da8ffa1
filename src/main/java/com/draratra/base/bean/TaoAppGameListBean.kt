/*
 * List entry whose nullable id, name and icon start null, with isSelect false and resId and
 * is_tencent 0.
 */
package com.draratra.base.bean

data class TaoAppGameListBean(
    var id: String? = null,
    var name: String? = null,
    var icon: String? = null,
    var resId:Int = 0,
    var isSelect:Boolean = false,
    var is_tencent :Int = 0
)
