/*
 * Shows a new ProtectionTimeInputPop prefilled with time. Tapping outside does not close it, and
 * it is destroyed on dismiss.
 */
@file:JvmName("ProtectionTimeInputPopKt")

package com.draratra.base.dialog

import com.lxj.xpopup.XPopup

import android.content.Context

/**
 * @param time 当前使用时长
 * @param listener 输入回调
 */
fun showProtectionTimeInputPop(
    context: Context,
    time:String,
    listener: ProtectionTimeInputPop.ProtectionInputListener
) {
    XPopup.Builder(context)
        .isDestroyOnDismiss(true)
        .dismissOnTouchOutside(false)
        .asCustom(ProtectionTimeInputPop(context).with(time, listener))
        .show()
}
