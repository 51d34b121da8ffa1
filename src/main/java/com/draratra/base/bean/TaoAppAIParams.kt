/*
 * Pairs an admin_id with text content; both are nullable and default to empty strings.
 */
package com.draratra.base.bean

data class TaoAppAIParams (
    var admin_id:String?= "",
    var content: String? = ""//text
)
