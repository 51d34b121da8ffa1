package com.draratra.sell.taodialog

import com.lxj.xpopup.XPopup as PopupFactory

import android.content.Context

/**
 * @Description 账号曝光提示
 *
 */
fun showAccountExposureDialog(context: Context) {
    // The Back key closes it, but a touch outside does not.
    PopupFactory.Builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(AccountExposureDialog(context)).show()
}
