/*
 * Callback that receives the game item the user taps in the game selection popup.
 */
package com.draratra.base.dialog

import com.draratra.base.bean.TaoAppGameListBean

interface GameSelectListener {
    fun selectGame(bean: TaoAppGameListBean)
}
