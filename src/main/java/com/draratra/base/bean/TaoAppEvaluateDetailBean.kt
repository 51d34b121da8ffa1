/*
 * Detail of one user's price evaluation of a game, with named item groups nested beneath it.
 */
package com.draratra.base.bean

data class TaoAppEvaluateDetailBean(
        var id: String? = null,
        var user_id: String? = null,
        var game_id: String? = null,
        var evaluate_price: String? = null,
        var created_at: String? = null,
        var game_name: String? = null,
        var game_icon: String? = null,
        var itemList: List<ItemList>? = null,
) {
    /**
     * One named group; its itemList holds plain strings, unlike the outer itemList of groups.
     */
    data class ItemList(
            var item_name: String? = null,
            var itemList: List<String>? = null
    )
}
