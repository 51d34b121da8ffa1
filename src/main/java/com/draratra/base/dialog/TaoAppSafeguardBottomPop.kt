package com.draratra.base.dialog

import android.content.Context
import com.draratra.base.bean.TaoAppGoodsDetailBean
import com.lxj.xpopup.XPopup

/**
 * Shows a SafeguardBottomPop built from a goods detail's list of ServiceAssurance entries; XPopup
 * lets the back key close it but ignores touches outside it.
 */
fun showSafeguardBottomPop(
    context: Context,
    list: MutableList<TaoAppGoodsDetailBean.ServiceAssurance>
){
    XPopup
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
