/*
 * Holds optional img, title and url text, plus an Int showflg defaulting to 0.
 */
package com.draratra.base.bean

data class GroupAvoidBean(
        var img: String? = null,
        var title: String? = null,
        var showflg: Int = 0,
        val url: String? = null
)
