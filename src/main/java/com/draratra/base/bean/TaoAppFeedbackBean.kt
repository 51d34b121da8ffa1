/*
 * Holds seven nullable string fields, each null by default, so an instance can be built with no
 * arguments.
 */
package com.draratra.base.bean

data class TaoAppFeedbackBean(
    var id: String? = null,
    var name: String? = null,
    var status: String? = null,
    var is_deleted: String? = null,
    var created_at: String? = null,
    var updated_at: String? = null,
    var icon: String? = null
)
