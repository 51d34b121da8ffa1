package com.draratra.base.bean

/*
 *  快捷筛选-筛选条件实体类
 *  @params:
 *      id,筛选筛选条件id
 *      value,筛选条件内容
 *      isSelect,筛选条件选中状态
 * */
data class TaoAppGameQuickFilterBean(
    var id : Int = 0,
    var value : String = "",
    var isSelect : Boolean = false,
    var game_id : Int = 0
)
