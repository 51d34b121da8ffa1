package com.draratra.base.widgets.gameSelect

/**
 * Called with page starting at 1; type is tab position plus one.
 */
interface LoadDataListener {
    /*
  *@param page: 页码
  *@param type 游戏类型（1：手游，2：端游）
  * */
    fun loadData(page: Int,type: Int)
}
