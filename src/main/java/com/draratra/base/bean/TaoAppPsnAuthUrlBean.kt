/*
 * Wraps an optional nested Url of three nullable strings.
 */
package com.draratra.base.bean

data class TaoAppPsnAuthUrlBean(var url: Url? = null) {
    data class Url(var code: String? = null, var authShortUrl: String? = null, var authFlowId: String? = null)
}
