/*
 * Opens the consult seller bottom popup through XPopup with the given texts and callback. The back
 * key dismisses it, while touches outside it are ignored.
 */
package com.draratra.base.dialog

import com.lxj.xpopup.XPopup
import android.content.Context

fun showConsultSellerBottomPop(
    context: Context,
    consultSellerTexts: List<String>,
    consultSellClickCallback: ConsultSellerClickCallback
) {
    XPopup.Builder(context)
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(false)
        .asCustom(ConsultSellerBottomPop(context).with(consultSellerTexts, consultSellClickCallback))
        .show()
}
