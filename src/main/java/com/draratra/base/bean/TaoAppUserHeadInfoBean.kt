/*
 * Holds a user's id, nickname, avatar and an is_face integer defaulting to 0.
 */
package com.draratra.base.bean

data class TaoAppUserHeadInfoBean(
    var id: String? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    var is_face: Int = 0,
)
