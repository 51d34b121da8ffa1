package com.draratra.base.dialog

import android.content.Context
import app.ui.popup.PopupFactory

fun showCancelPayDialog(
    context: Context,
    desc: String,
    title: String,
    cancelPayClickCallback: CancelPayClickCallback,
) {
    PopupFactory.PopupBuilder(context)
        .setDestroyOnDismiss(true)
        .setDismissOnTouchOutside(false)
        .asCustom(
            CancelPayDialog(context).with(desc, title, cancelPayClickCallback)
        ).show()
}
