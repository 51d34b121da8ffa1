/*
 * Holds one row of a bullet list, pairing a numeric id with a title.
 */
package com.draratra.base.bean

data class TaoAppBulletListBean(
    var id: Int = 0,
    var title: String? = "",
)
