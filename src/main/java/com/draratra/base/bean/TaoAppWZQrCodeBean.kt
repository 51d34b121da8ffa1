/*
 * Pairs an integer goods_id, defaulting to 0, with a nullable QR code URL.
 */
package com.draratra.base.bean

data class TaoAppWZQrCodeBean(
    var goods_id: Int = 0,
    var qr_code_url: String? = null
)
