/*
 * Shows BargainTypeSelectPop through XPopup without a shadow background, closing when the user
 * touches outside.
 */
package com.draratra.sell.taopopup

import com.lxj.xpopup.XPopup
import android.content.Context

fun showBargainTypeSelectPop(
    context: Context,
    listener: BargainTypeSelectPop.SelectListener
) {
    XPopup.Builder(context)
        .dismissOnTouchOutside(true)
        .hasShadowBg(false)
        .asCustom(BargainTypeSelectPop(context).with(listener))
        .show()
}
