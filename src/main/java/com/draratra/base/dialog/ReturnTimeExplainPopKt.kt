/*
 * Shows a fresh ReturnTimeExplainPop that ignores outside taps and is destroyed when dismissed.
 */
@file:JvmName("ReturnTimeExplainPopKt")

package com.draratra.base.dialog

import com.lxj.xpopup.XPopup

import android.content.Context

fun showReturnTimeExplainPop(
    context: Context
) {
    XPopup.Builder(context)
        .isDestroyOnDismiss(true)
        .dismissOnTouchOutside(false)
        .asCustom(ReturnTimeExplainPop(context))
        .show()
}
