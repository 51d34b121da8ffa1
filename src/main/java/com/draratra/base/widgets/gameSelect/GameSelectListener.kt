package com.draratra.base.widgets.gameSelect

import com.draratra.base.bean.TaoAppGameListBean

/**
 * 游戏列表选择器
 * */
interface GameSelectListener {
    /*
    * @param bean: 选中的游戏
    * */
    fun selectGame(bean: TaoAppGameListBean)
}
