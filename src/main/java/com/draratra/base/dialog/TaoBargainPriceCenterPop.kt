package com.draratra.base.dialog

import android.content.Context
import com.lxj.xpopup.XPopup

/**
 * Shows a BargainPriceCenterPop seeded with a price and a bid listener through XPopup; only the
 * back key dismisses it, since outside touches are disabled.
 */
fun showBargainPriceCenterPop(
    context: Context,
    price: Float,
    listener: BargainPriceCenterPop.BidBargainPriceListener
){
    XPopup.Builder(context)
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(false)
        .asCustom(BargainPriceCenterPop(context).with(
            price,
            listener
        ))
        .show()
}
