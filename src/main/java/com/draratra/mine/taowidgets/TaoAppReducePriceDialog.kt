/*
 * Shows a ReducePriceDialog set up with the given bean, type and callback. A back press dismisses
 * it, but a touch outside does not.
 */
package com.draratra.mine.taowidgets

import com.lxj.xpopup.XPopup
import android.content.Context
import com.draratra.base.bean.ReducePriceBuy

fun showReducePriceDialog(
    context: Context,
    bean: ReducePriceBuy,
    type: Int,
    reducePriceCallBack: ReducePriceCallBack
) {
    XPopup.Builder(context)
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(false)
        .asCustom(
            ReducePriceDialog(context)
                .with(bean, type, reducePriceCallBack)
        )
        .show()
}
