package com.draratra.mine.taowidgets

import popup.core.factory.PopupFactory
import android.content.Context
import com.draratra.base.bean.ReducePriceBuy

/**
 * Full width, and a touch outside does not close it. Only a row or tvCancel dismisses.
 */
fun showReducePriceDialog(
    context: Context,
    bean: ReducePriceBuy,
    type: Int,
    reducePriceCallBack: ReducePriceCallBack
) {
    PopupFactory.PopupBuilder(context)
        .setMaxWidth(true)
        .setIsDismissWhenTouchOutside(false)
        .setBasePopup(
            ReducePriceDialog(context)
                .with(bean, type, reducePriceCallBack)
        )
        .show()
}
