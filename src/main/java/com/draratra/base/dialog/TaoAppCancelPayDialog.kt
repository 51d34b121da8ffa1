/*
 * Shows CancelPayDialog through XPopup with a description, a title and a callback. Outside touches
 * don't close it.
 */
package com.draratra.base.dialog

import android.content.Context
import com.lxj.xpopup.XPopup

fun showCancelPayDialog(
    context: Context,
    desc: String,
    title: String,
    cancelPayClickCallback: CancelPayClickCallback,
) {
    XPopup.Builder(context)
        .isDestroyOnDismiss(true)
        .dismissOnTouchOutside(false)
        .asCustom(
            CancelPayDialog(context).with(desc, title, cancelPayClickCallback)
        ).show()
}
