package com.draratra.sell.taodialog

import com.lxj.xpopup.XPopup as PopupFactory

import android.content.Context

/**
 * num goes to AccountRetryDialog.with unchanged. Only Back closes it, not an outside touch.
 */
fun showAccountRetryDialog(context: Context,num:Int) {
    PopupFactory.Builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(AccountRetryDialog(context).with(num)).show()
}
