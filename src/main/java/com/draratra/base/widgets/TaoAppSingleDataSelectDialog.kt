package com.draratra.base.widgets

import popup.widget.factory.PopupFactory
import android.content.Context

fun showSingleDataSelectDialog(
    context: Context, list: List<Any>,
    title: String,
    listener: SingleDataSelectDialog.ConfirmListener
) {
    // Tapping outside dismisses the dialog, and no dimmed shadow is drawn behind it.
    PopupFactory.PopupBuilder(context)
        .setDismissOnTouchOutside(true)
        .setHasShadowBg(false)
        .asCustom(SingleDataSelectDialog(context).with(list, title, listener))
        .show()
}
