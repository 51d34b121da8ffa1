/*
 * Shows a shadowless XPopup, dismissed by outside touch, wrapping SellDialog configured with both
 * URLs.
 */
package com.draratra.sell.taodialog

import android.content.Context
import com.lxj.xpopup.XPopup

fun showSellDialog(context: Context, sellUrl: String?, recycleUrl: String?) {
    XPopup.Builder(context).dismissOnTouchOutside(true).hasShadowBg(false).asCustom(SellDialog(context).with(sellUrl, recycleUrl)).show()
}
