/*
 * Holds a read-only id, img and title, all required non-null strings.
 */
package com.draratra.base.bean

data class GroupBean(
    val id: String,
    val img: String,
    val title: String
)
