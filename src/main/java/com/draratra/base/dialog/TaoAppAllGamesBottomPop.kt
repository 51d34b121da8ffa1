/*
 * Shows AllGamesBottomPop through XPopup with the mobile and computer game lists and a click
 * callback. It cannot be closed by an outside touch and is destroyed on dismiss.
 */
package com.draratra.base.dialog

import android.content.Context
import com.lxj.xpopup.XPopup
import com.draratra.base.bean.TaoAppGameListBean

fun showAllGamesBottomPop(
    context: Context,
    mobileGames: MutableList<TaoAppGameListBean>?,
    computerGames: MutableList<TaoAppGameListBean>?,
    commonClickCallback: GamesClickCallback,
) {
    XPopup.Builder(context)
        .isDestroyOnDismiss(true)
        .dismissOnTouchOutside(false)
        .asCustom(
            AllGamesBottomPop(context).with(mobileGames, computerGames, commonClickCallback)
        ).show()
}
