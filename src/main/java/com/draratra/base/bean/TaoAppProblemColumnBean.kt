/*
 * Holds a problem column's fields as nullable strings that default to null, with its timestamps
 * kept as text.
 */
package com.draratra.base.bean

data class TaoAppProblemColumnBean(
    var id: String? = null,
    var name: String? = null,
    var status: String? = null,
    var is_deleted: String? = null,
    var created_at: String? = null,
    var updated_at: String? = null
)
