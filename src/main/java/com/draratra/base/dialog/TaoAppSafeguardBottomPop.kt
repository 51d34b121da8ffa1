package com.draratra.base.dialog

import android.content.Context
import com.draratra.base.bean.TaoAppGoodsDetailBean
import app.popup.core.PopupFactory

/**
 * Shows the service assurance list. Back closes the popup; tapping outside does not.
 */
fun showSafeguardBottomPop(
    context: Context,
    list: MutableList<TaoAppGoodsDetailBean.ServiceAssurance>
){
    PopupFactory
        .PopupBuilder(context)
        .setCancelable(true)
        .setCanceledOnTouchOutside(false)
        .setCustomDialog(
            SafeguardBottomPop(context).with(
                list
            )
        )
        .show()
}
