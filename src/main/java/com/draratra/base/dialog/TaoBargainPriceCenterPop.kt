package com.draratra.base.dialog

import android.content.Context
import app.popup.core.PopupFactory

/**
 * Passes price to BargainPriceCenterPop. Back closes it; outside taps do not.
 */
fun showBargainPriceCenterPop(
    context: Context,
    price: Float,
    listener: BargainPriceCenterPop.BidBargainPriceListener
){
    PopupFactory.PopupBuilder(context)
        .setCancelable(true)
        .setCanceledOnTouchOutside(false)
        .setCustomDialog(BargainPriceCenterPop(context).with(
            price,
            listener
        ))
        .show()
}
