/*
 * Holds one user message: its text, read state, skip type, creation time, extra id and link.
 */
package com.draratra.base.bean

/**
 * Every field is a nullable String defaulting to null, is_read included.
 */
data class TaoAppUserMessageBean(
    var id: String? = null,
    var user_id: String? = null,
    var title: String? = null,
    var content: String? = null,
    var is_read: String? = null,
    var skip_type: String? = null,
    var created_at: String? = null,
    var extra_id: String? = null,
    var url: String? = null,
)
