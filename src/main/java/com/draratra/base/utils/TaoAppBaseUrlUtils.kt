package com.draratra.base.utils

object TaoAppBaseUrlUtils {
    val taoAppBaseUrl get() = "https://account-api.mall.example"

    /**
     * Holds null until setBaseNewUrl is called, so newBaseUrl can return null.
     */
    private var baseNewUrl: String? = null

    fun setBaseNewUrl(baseUrl: String) {
        baseNewUrl = baseUrl
    }

    val newBaseUrl get() = baseNewUrl

    val baseH5Url get() = "https://protocol.mall.example"

    /** The AI agent's host: a setting, so that a run can point it at this machine. */
    var aiHost = "https://hapi.mall.example"

    val AIUrl get() = aiHost + "/api/aiService/dealClientMsg"
}
