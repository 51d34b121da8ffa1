/*
 * Opens a new ProtectionListPop with the given data and listener. Tapping outside does not close
 * it, and the instance is destroyed once dismissed, so each call builds a fresh one.
 */
@file:JvmName("ProtectionListPopKt")

package com.draratra.base.dialog

import com.lxj.xpopup.XPopup

import android.content.Context

import com.draratra.base.bean.ProtectionListBean

/**
 * @param hasPay 是否已经支付
 * @param list 数据源
 * @param listener 选择回调
 */
fun showProtectionListPop(
    context: Context,
    hasPay:Boolean,
    list: List<ProtectionListBean>,
    listener: ProtectionListPop.ProtectionSelectListener
) {
    XPopup.Builder(context).isDestroyOnDismiss(true)
        .dismissOnTouchOutside(false)
        .asCustom(
            ProtectionListPop(context).with(hasPay,list, listener)
        ).show()
}
