package com.draratra.base.dialog

import android.content.Context
import com.draratra.base.bean.TaoAppGoodsDetailBean
import app.popup.core.PopupFactory

/**
 * Shows the service assurance list under title. Back closes it; outside taps do not.
 */
fun showServerGuardBottomPop(
    context: Context,
    list: MutableList<TaoAppGoodsDetailBean.ServiceAssurance>,
    title: String
){
    PopupFactory
        .PopupBuilder(context)
        .setCancelable(true)
        .setCanceledOnTouchOutside(false)
        .setCustomDialog(
            ServerGuardBottomPop(context).with(
                list,
                title
            )
        )
        .show()
}
