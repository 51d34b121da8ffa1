/*
 * Mutable data class pairing title and content with title_up and content_up; strings default to
 * empty, id to zero.
 */
package com.draratra.base.bean

data class TaoAppGroupWritingBean(
    var id: Int = 0,
    var game_id: String? = "",
    var title: String? = "",
    var content: String? = "",
    var title_up: String? = "",
    var content_up: String? = "",
    var created_at: String? = "",
    var updated_at: String? = "",
    var img: String? = ""

)
