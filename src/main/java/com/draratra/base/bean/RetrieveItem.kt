/*
 * Pairs a name and value with a game item id and its retrieve id.
 */
package com.draratra.base.bean

data class RetrieveItem(
    val game_item_id: Int,
    val name: String,
    val retrieve_id: Int,
    val value: String
)
