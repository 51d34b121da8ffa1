/*
 * Holds a game's id, name and icon with its retrieve group, retrieve items and status.
 */
package com.draratra.base.bean

data class MyRetryBean(
    val game_id: Int,
    val game_name: String,
    val icon: String,
    val id: Int,
    val retrieveGroup: RetrieveGroup,
    val retrieveItem: List<RetrieveItem>,
    val status: Int,
    val status_str: String

)
