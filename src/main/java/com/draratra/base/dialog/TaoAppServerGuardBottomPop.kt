package com.draratra.base.dialog

import android.content.Context
import com.draratra.base.bean.TaoAppGoodsDetailBean
import com.lxj.xpopup.XPopup

/**
 * Shows a ServerGuardBottomPop with a ServiceAssurance list, the same data SafeguardBottomPop
 * takes, plus a title from the caller; the back key closes it, outside taps do not.
 */
fun showServerGuardBottomPop(
    context: Context,
    list: MutableList<TaoAppGoodsDetailBean.ServiceAssurance>,
    title: String
){
    XPopup
        .Builder(context)
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(false)
        .asCustom(
            ServerGuardBottomPop(context).with(
                list,
                title
            )
        )
        .show()
}
