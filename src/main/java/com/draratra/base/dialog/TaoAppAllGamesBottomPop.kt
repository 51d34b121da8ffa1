package com.draratra.base.dialog

import android.content.Context
import app.ui.popup.PopupFactory
import com.draratra.base.bean.TaoAppGameListBean

fun showAllGamesBottomPop(
    context: Context,
    mobileGames: MutableList<TaoAppGameListBean>?,
    computerGames: MutableList<TaoAppGameListBean>?,
    commonClickCallback: GamesClickCallback,
) {
    PopupFactory.PopupBuilder(context)
        .setDestroyOnDismiss(true)
        .setDismissOnTouchOutside(false)
        .asCustom(
            AllGamesBottomPop(context).with(mobileGames, computerGames, commonClickCallback)
        ).show()
}
