package com.draratra.sell.taodialog

import android.content.Context
import lib.popup.factory.PopupFactory

fun showSellDialog(context: Context, sellUrl: String?, recycleUrl: String?) {
    // A tap outside closes the dialog, and no dimmed shadow is drawn behind it.
    PopupFactory.PopupBuilder(context).setDismissOnTouchOutside(true).setHasShadowBg(false).asCustom(SellDialog(context).with(sellUrl, recycleUrl)).show()
}
