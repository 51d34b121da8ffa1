package com.draratra.base.dialog

import android.content.Context
import app.ui.popup.PopupFactory

fun showCommonDialog(
    context: Context,
    title: String,
    content: String,
    commonClickCallback: CommonClickCallback,
) {
        PopupFactory.PopupBuilder(context)
        .setDestroyOnDismiss(true)
        .setDismissOnTouchOutside(false)
        .asCustom(
            CommonCenterDialog(context).with(title, content)
        ).show()
}
