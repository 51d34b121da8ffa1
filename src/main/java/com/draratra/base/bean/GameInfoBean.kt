/*
 * Game header fields plus an optional GameKingKong list, all nullable and defaulting to null.
 */
package com.draratra.base.bean

data class GameInfoBean(
    var list: MutableList<GameKingKong>? = null,
    var topic_title: String? = null,
    var game_name: String? = null,
    var game_icon: String? = null,
    var game_back_img: String? = null,
)
