/*
 * Mutable data holders for selectable options: price ranges, item groups with their values, sort
 * choices and certificates. Each option carries its own selection flag or int, which code changes
 * in place rather than by copying.
 */
package com.draratra.base.bean

data class GameSelectOptionsBean (
    var price: MutableList<Price> = mutableListOf(),
    var itemList: MutableList<ItemList> = mutableListOf(),
    var sortValue: MutableList<SortValue> = mutableListOf(),
    var certificateList: MutableList<Certificate> = mutableListOf()
){
    /**
     * Both bounds are nullable strings that default to "0", so any numeric comparison must parse
     * them first.
     */
    data class Price(
        var minPrice: String? = "0",
        var maxPrice: String? = "0",
        var id: String? = "",
        var str: String? = "",
        var isSelect: Boolean = false
    )
    /**
     * isAllSelect and isExpand are plain stored fields, not computed from itemValueList, so
     * whoever changes value selections must keep them in step.
     */
    data class ItemList(
        var name: String? = "",
        var mode: String? = "",
        var is_multi_select: String? = "",
        var game_item_id: String? = "",
        var itemValueList: MutableList<ItemValueList> = mutableListOf(),
        var isAllSelect: Boolean = false,
        var isExpand: Boolean = false,
    ) {
        /**
         * Repeats its group's name, mode, is_multi_select and game_item_id fields, so a single
         * value can be handled without its parent.
         */
        data class ItemValueList(
            var name: String? = "",
            var mode: String? = "",
            var is_multi_select: String? = "",
            var game_item_id: String? = "",
            var value: String? = "",
            var item_value_id: String? = "",
            var isSelect: Boolean = false,
            var type: Int = 0,
            var regionId: Int = 0
        )
    }

    /**
     * sortSelect is an Int rather than a Boolean, so it can hold more than two states.
     */
    data class SortValue(
        var name: String? = "",
        var sortValue: String? = "",
        var sortSelect: Int = 0
    )

    /**
     * name is a val, so after construction only id and isSelect can be reassigned.
     */
    data class Certificate(
        var id: String? = "",
        val name: String? = "",
        var isSelect: Boolean = false
    )
}
