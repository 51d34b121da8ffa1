package com.draratra.base.dialog

import android.content.Context
import com.lxj.xpopup.XPopup as PopupFactory

fun showCancelPayDialog(
    context: Context,
    desc: String,
    title: String,
    cancelPayClickCallback: CancelPayClickCallback,
) {
    PopupFactory.Builder(context)
        .isDestroyOnDismiss(true)
        .dismissOnTouchOutside(false)
        .asCustom(
            CancelPayDialog(context).with(desc, title, cancelPayClickCallback)
        ).show()
}
