/*
 * Builds the step popup from a list and a title, then shows it with a shaded background; Java
 * callers reach it as TransactionBottomPopKt.showTransactionBottomPop.
 */
@file:JvmName("TransactionBottomPopKt")

package com.draratra.base.dialog

import com.lxj.xpopup.XPopup

import android.content.Context

import com.draratra.base.bean.TaoAppLibertyConfigBean

fun showTransactionBottomPop(
    context: Context,
    list: MutableList<TaoAppLibertyConfigBean>,
    title: String
) {
    // A new popup is built on every call, so each call shows a fresh list and title.
    XPopup.Builder(context)
        .hasShadowBg(true)
        .isDestroyOnDismiss(false)
        .asCustom(
            TransactionBottomPop(context).with(
                list,
                title
            )
        )
        .show()
}
