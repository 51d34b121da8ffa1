package com.draratra.base.bean

/**
 * The one-click login SDK's answer when no token was issued: code says why.
 */
data class TaoAppTokenBean(val code: String? = null)
