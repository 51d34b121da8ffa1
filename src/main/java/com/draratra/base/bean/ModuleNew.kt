/*
 * Mutable holder for one game's option module.
 */
package com.draratra.base.bean

data class ModuleNew(
    var game_id: Int,
    var id: Int,
    var is_multi_select: Int,
    var is_required: Int,
    var option_list: MutableList<Option>,
    var sort: Int,
    var title: String,
    var isSelect:Boolean = false

)
