/*
 * Shared key names for values passed when opening screens.
 */
package com.draratra.base.help

object IntentParam {

    // 所有页面跳转index统一字段
    const val index = "index"

    // 所有页面跳转status统一字段
    const val status = "status"

    const val type = "type"

}
