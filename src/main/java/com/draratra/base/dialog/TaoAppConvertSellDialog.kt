/*
 * Shows a ConvertSellDialog through XPopup, filled by with() from the picture URL, the hasRecycle
 * flag and the click callback; the back key closes it, while a tap outside it does not.
 */
package com.draratra.base.dialog

import android.content.Context
import com.lxj.xpopup.XPopup

fun showConvertSellDialog(
    context: Context,
    picUrl: String,
    hasRecycle: Int,
    convertSellClickCallback: ConvertSellClickCallback
){
    XPopup
        .Builder(context)
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(false)
        .asCustom(
            ConvertSellDialog(context).with(
                picUrl,
                hasRecycle,
                convertSellClickCallback
            )
        )
        .show()
}
