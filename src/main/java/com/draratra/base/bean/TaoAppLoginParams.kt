/*
 * Login fields, where device identifiers start as null and mobile and code start empty.
 */
package com.draratra.base.bean

 data class TaoAppLoginParams (
        var mobile: String? = "", //1234567890
        var code: String? = "", //123456
        var imei: String? = null,
        var oaid: String? = null
)
