/*
 * Wraps a list of group id strings, defaulting to an empty list.
 */
package com.draratra.base.bean

data class TaoAppGroupTitleParams(
    var group_ids: List<String> = mutableListOf()
)
