package com.draratra.base.bean

/*
*   游戏列表实体类
*   @params:
*       page,一级栏目
*       type,二级栏目
*       is_estimate 是否计价 1:是 0:否
*/
data class TaoAppGameListParams (
    var page : Int = 1,
    var type : Int = 1,
    var is_estimate : Int = 0
)
