/*
 * Shows DeleteRetryGoodsDialog through XPopup with the given callback, without a shadow
 * background, closing on outside touch.
 */
package com.draratra.sell.taopopup

import com.lxj.xpopup.XPopup
import android.content.Context

fun showDeleteRetryGoodsDialog(context: Context, reducePriceCallBack: DeleteRetryGoodsCallBack) {
    XPopup.Builder(context)
        .dismissOnTouchOutside(true)
        .hasShadowBg(false)
        .asCustom(DeleteRetryGoodsDialog(context)
            .with(reducePriceCallBack))
        .show()
}
