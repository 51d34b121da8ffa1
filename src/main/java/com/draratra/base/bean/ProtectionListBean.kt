/*
 * Read-only service fields default to null; only isSelect is mutable, starting false, to track the
 * selection.
 */
package com.draratra.base.bean

data class ProtectionListBean(
    val name: String? = null,
    val content: String? = null,
    val amount: String? = null,
    val img: String? = null,
    //是否推荐：1|推荐；0|不推荐
    val is_recommend: String? = null,
    //1担保签约2担保玩家
    val type: String? = null,

    //保障服务是否选中
    var isSelect:Boolean = false
)
