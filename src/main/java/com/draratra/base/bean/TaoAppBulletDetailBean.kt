/*
 * Holds the full record of one bullet entry for a game; every field is a nullable string that
 * starts out empty.
 */
package com.draratra.base.bean

data class TaoAppBulletDetailBean(
    var id: String? = "",
    var game_id: String? = "",
    var img: String? = "",
    var title: String? = "",
    var content: String? = "",
    var bullet_id: String? = "",
    var game_name: String? = "",
    var created_at: String? = "",
    var updated_at: String? = "",
)
