/*
 * Opens a DecreasePricePop seeded with the current price and a listener, after logging an
 * analytics event, using the same back-only dismissal as the other XPopup helpers.
 */
package com.draratra.base.dialog

import android.content.Context
import com.umeng.analytics.MobclickAgent
import com.lxj.xpopup.XPopup

fun showDecreasePricePop(context: Context, price:Float,listener: DecreasePricePop.DecreasePriceListener){
    // The event is logged on every call, before the popup is built.
    MobclickAgent.onEvent(context, "change price_click")
    XPopup
        .Builder(context)
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(false)
        .asCustom(
            DecreasePricePop(context).with(
                price,
                listener
            )
        )
        .show()
}
