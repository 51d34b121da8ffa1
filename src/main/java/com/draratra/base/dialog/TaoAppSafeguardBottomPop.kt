package com.draratra.base.dialog

import android.content.Context
import com.draratra.base.bean.TaoAppGoodsDetailBean
import com.lxj.xpopup.XPopup as PopupFactory

/**
 * Shows the service assurance list. Back closes the popup; tapping outside does not.
 */
fun showSafeguardBottomPop(
    context: Context,
    list: MutableList<TaoAppGoodsDetailBean.ServiceAssurance>
){
    PopupFactory
        .Builder(context)
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(false)
        .asCustom(
            SafeguardBottomPop(context).with(
                list
            )
        )
        .show()
}
