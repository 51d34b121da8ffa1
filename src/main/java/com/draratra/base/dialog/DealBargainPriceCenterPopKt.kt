/*
 * Gives Java callers a static entry point on DealBargainPriceCenterPopKt that builds and shows the
 * bargain dialog.
 */
@file:JvmName("DealBargainPriceCenterPopKt")

package com.draratra.base.dialog

import com.lxj.xpopup.XPopup
import android.content.Context

/**
 * 显示议价处理弹框
 */
fun showDealBargainPriceCenterPop(
    context: Context,
    price: String,
    priceBid: String,
    listener: DealBargainPriceCenterPop.DealBidBargainPriceListener
) {
    // Back press closes the dialog but a tap outside does not.
    XPopup.Builder(context)
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(false)
        .asCustom(
            DealBargainPriceCenterPop(
                context
            ).with(price,priceBid,listener))
        .show()
}
