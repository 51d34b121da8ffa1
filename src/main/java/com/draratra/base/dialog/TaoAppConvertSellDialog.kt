package com.draratra.base.dialog

import android.content.Context
import app.popup.core.PopupFactory

/**
 * Back dismisses ConvertSellDialog, but a tap outside the dialog does not.
 */
fun showConvertSellDialog(
    context: Context,
    picUrl: String,
    hasRecycle: Int,
    convertSellClickCallback: ConvertSellClickCallback
){
    PopupFactory
        .PopupBuilder(context)
        .setCancelable(true)
        .setCanceledOnTouchOutside(false)
        .setCustomDialog(
            ConvertSellDialog(context).with(
                picUrl,
                hasRecycle,
                convertSellClickCallback
            )
        )
        .show()
}
