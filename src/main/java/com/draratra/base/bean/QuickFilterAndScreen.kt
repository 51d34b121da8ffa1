package com.draratra.base.bean

/***
 * 快速筛选和筛选数据
 */
data class QuickFilterAndScreen(
    val itemList: List<TaoAppGameQuickFilterBean>,
    var screenList: MutableList<Screen>
)
