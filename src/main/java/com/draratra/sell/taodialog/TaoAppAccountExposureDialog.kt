package com.draratra.sell.taodialog

import vendor.popup.core.PopupFactory

import android.content.Context

/**
 * @Description 账号曝光提示
 *
 */
fun showAccountExposureDialog(context: Context) {
    // The Back key closes it, but a touch outside does not.
    PopupFactory.PopupBuilder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(AccountExposureDialog(context)).show()
}
