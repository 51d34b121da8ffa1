/*
 * Opens the consult selection dialog through XPopup with the after-sale flag, text and callback.
 * The back key closes it, but touches outside the dialog do not.
 */
package com.draratra.base.dialog

import com.lxj.xpopup.XPopup
import android.content.Context

fun showConsultSelectDialog(
    context: Context, isShowAfterSale: Boolean,
    txt1: String,
    consultSelectClickCallback: ConsultSelectClickCallback
) {
    XPopup.Builder(context)
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(false)
        .asCustom(
            ConsultSelectDialog(context).with(
                isShowAfterSale,
                txt1,
                consultSelectClickCallback
            )
        )
        .show()
}
