/*
 * Holds one problem entry, linked to a column through problem_column_id. All fields are nullable
 * strings that default to null.
 */
package com.draratra.base.bean

data class TaoAppProblemBean(
    var id: String? = null,
    var problem_column_id: String? = null,
    var title: String? = null,
    var content: String? = null,
    var is_deleted: String? = null,
    var create_time: String? = null,
    var update_time: String? = null,
    var sort: String? = null
)
