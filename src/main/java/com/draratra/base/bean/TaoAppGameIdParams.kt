/*
 * Wraps one game_id, which is nullable but defaults to an empty string.
 */
package com.draratra.base.bean

data class TaoAppGameIdParams(
    var game_id: String? = ""
)
