/*
 * Describes a group by target id, image and title; each field is nullable but starts as an empty
 * string.
 */
package com.draratra.base.bean

data class GroupInfo(
    var targetId: String? = "",
    var img: String? = "",
    var title: String? = ""
)
