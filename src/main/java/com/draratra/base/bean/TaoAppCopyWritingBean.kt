/*
 * Holds one copywriting config record, with all ten fields as nullable strings defaulting to null,
 * including the is_deleted flag and timestamps.
 */
package com.draratra.base.bean

data class TaoAppCopyWritingBean(
    var id: String? = null,
    var title: String? = null,
    var config_key: String? = null,
    var content_type: String? = null,
    var content: String? = null,
    var created_at: String? = null,
    var updated_at: String? = null,
    var is_deleted: String? = null,
    var remark: String? = null,
    var examine_content: String? = null
)
