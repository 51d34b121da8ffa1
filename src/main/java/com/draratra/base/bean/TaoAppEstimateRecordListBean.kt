/*
 * One estimate record for a game; numeric fields default to zero, text fields to null.
 */
package com.draratra.base.bean

data class TaoAppEstimateRecordListBean(
    val id: Int = 0,
    val game_id: Int = 0,
    val type: Int = 0,
    val status: Int = 0,
    val name: String? = null, //游戏名
    val icon: String? = null, //游戏图标
    val price: String? = null,
    val created_at: String? = null
)
