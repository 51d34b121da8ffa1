/*
 * Holds a mini-program target: its original ID and path, both defaulting to empty strings.
 */
package com.draratra.base.bean

data class TaoAppMiniAppConfigBean(
    /**
     * 原始路径ID
     */
    var original_id: String? = "",
    /**
     * 路径
     */
    var path: String? = ""
)
