/*
 * Shows ServerSelectPop through XPopup with the server list and listener, without a shadow
 * background, closing on outside touch.
 */
package com.draratra.sell.taopopup

import com.lxj.xpopup.XPopup
import android.content.Context
import com.draratra.base.bean.TaoAppGameServerBean

fun showServerSelectPop(
    context: Context,
    list: List<TaoAppGameServerBean>,
    listener: ServerSelectPop.ServerSelectedListener
) {
    XPopup.Builder(context)
        .dismissOnTouchOutside(true)
        .hasShadowBg(false)
        .asCustom(ServerSelectPop(context).with(list, listener))
        .show()


}
