/*
 * Shows AccountRetryDialog built with num; the back key closes it, an outside touch does not.
 */
package com.draratra.sell.taodialog

import com.lxj.xpopup.XPopup

import android.content.Context

fun showAccountRetryDialog(context: Context,num:Int) {
    XPopup.Builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(AccountRetryDialog(context).with(num)).show()
}
