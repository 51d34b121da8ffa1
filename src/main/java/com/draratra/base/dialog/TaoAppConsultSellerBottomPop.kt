package com.draratra.base.dialog

import uikit.popup.base.PopupFactory
import android.content.Context

fun showConsultSellerBottomPop(
    context: Context,
    consultSellerTexts: List<String>,
    consultSellClickCallback: ConsultSellerClickCallback
) {
    // Like the consult select dialog, it closes on back but not on an outside touch.
    PopupFactory.PopupBuilder(context)
        .setCancelable(true)
        .setCanceledOnTouchOutside(false)
        .setCustomView(ConsultSellerBottomPop(context).with(consultSellerTexts, consultSellClickCallback))
        .show()
}
