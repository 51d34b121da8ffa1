/*
 * Mutable holder for one config entry, where every field has a default.
 */
package com.draratra.base.bean

data class TaoAppLibertyConfigBean(//原神 自由查询
        var id: String? = null,
        var title: String? = null,
        var content: String? = "",
        var type: String? = null,
        var sort: String? = "",
        var created_at: String? = null,
        var updated_at: String? = null,
        var isEnd:Boolean=false,
        var icon:String?=null,
)
