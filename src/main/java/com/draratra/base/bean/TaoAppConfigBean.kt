package com.draratra.base.bean

/**
 * 功能描述：全局配置Bean
 */
data class TaoAppConfigBean(
    var key: String? = "",
    var name: String? = "",
    var content: String? = ""
)
