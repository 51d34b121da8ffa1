@file:JvmName("ReturnTimeExplainPopKt")

package com.draratra.base.dialog

import popupkit.core.factory.PopupFactory

import android.content.Context

fun showReturnTimeExplainPop(
    context: Context
) {
    // Dismiss on outside touch is off, so the close icon inside the pop is the way out.
    PopupFactory.Builder(context)
        .setDestroyOnDismiss(true)
        .setDismissOnTouchOutside(false)
        .asCustom(ReturnTimeExplainPop(context))
        .show()
}
