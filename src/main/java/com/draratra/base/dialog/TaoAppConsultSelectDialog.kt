package com.draratra.base.dialog

import uikit.popup.base.PopupFactory
import android.content.Context

fun showConsultSelectDialog(
    context: Context, isShowAfterSale: Boolean,
    txt1: String,
    consultSelectClickCallback: ConsultSelectClickCallback
) {
    // The back key closes the popup, but touching outside it does not.
    PopupFactory.PopupBuilder(context)
        .setCancelable(true)
        .setCanceledOnTouchOutside(false)
        .setCustomView(
            ConsultSelectDialog(context).with(
                isShowAfterSale,
                txt1,
                consultSelectClickCallback
            )
        )
        .show()
}
