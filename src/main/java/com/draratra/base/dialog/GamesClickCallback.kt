/*
 * Declares a callback that receives the game list item that was clicked.
 */
package com.draratra.base.dialog

import com.draratra.base.bean.TaoAppGameListBean

interface GamesClickCallback {
    fun  onGamesClick(data: TaoAppGameListBean)
}
