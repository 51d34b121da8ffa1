/*
 * Wraps one nullable payType string, which starts empty rather than null.
 */
package com.draratra.base.bean

data class TaoAppPayTypeBean(
    var payType: String? = ""
)
