/*
 * Data holder for one selectable form item that plugs into a multi-type list adapter by exposing
 * its type field as the adapter's view type.
 */
package com.draratra.base.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class Foundation(
    var game_id: Int,
    var game_item_id: Int,
    var id: Int,
    var is_multi_select: Int,
    var is_required: Int,
    var item_name: String,
    var subtitle: String,
    var title: String,
    var type: Int,
    var value_list: List<Value>,
    var num: Int
) : MultiItemEntity {
    /**
     * Reads type on each access, so reassigning type changes the layout chosen for this item.
     */
    override val itemType: Int get() {
        return type
    }
}
