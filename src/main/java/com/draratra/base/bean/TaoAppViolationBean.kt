/*
 * Holds one violation record: id, title, description, amount and creation time, all nullable
 * strings.
 */
package com.draratra.base.bean

data class TaoAppViolationBean(
    var id: String? = null,
    var title: String? = null,
    var desc: String? = null,
    var amount: String? = null,
    var created_at: String? = null,
)
