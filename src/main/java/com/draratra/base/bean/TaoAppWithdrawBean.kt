/*
 * Holds one withdrawal record in which every field is a nullable string, so amount and fee arrive
 * as text rather than numbers.
 */
package com.draratra.base.bean

data class TaoAppWithdrawBean (
    var order_no : String? = null,
    var mobile : String? = null,
    var amount : String? = null,
    var fee : String? = null,
    var status : String? = null,
    var created_at : String? = null,
    var note : String? = null,
    var status_desc : String? = null
)
