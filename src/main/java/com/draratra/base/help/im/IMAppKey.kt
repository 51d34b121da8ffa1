/*
 * Object holding two private key strings; callers read only the IMKey getter.
 */
package com.draratra.base.help.im

object IMAppKey {
    private const val IM_DEBUG_KEY = "<IM_DEBUG_APP_KEY>"
    private const val IM_RELEASE_KEY = "<IM_RELEASE_APP_KEY>"

    // 所有构建类型都使用正式环境的 key
    val IMKey: String
        get() = IM_RELEASE_KEY
}
