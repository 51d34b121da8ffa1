/*
 * Shows a SingleDataSelectDialog with the given list, title and listener as an XPopup that closes
 * on outside touch and has no shadow.
 */
package com.draratra.base.widgets

import com.lxj.xpopup.XPopup
import android.content.Context

fun showSingleDataSelectDialog(
    context: Context, list: List<Any>,
    title: String,
    listener: SingleDataSelectDialog.ConfirmListener
) {
    XPopup.Builder(context)
        .dismissOnTouchOutside(true)
        .hasShadowBg(false)
        .asCustom(SingleDataSelectDialog(context).with(list, title, listener))
        .show()
}
