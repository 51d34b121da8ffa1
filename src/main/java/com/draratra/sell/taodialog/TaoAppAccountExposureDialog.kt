/*
 * Shows AccountExposureDialog through XPopup; the back key closes it but touching outside does
 * not.
 */
package com.draratra.sell.taodialog

import com.lxj.xpopup.XPopup

import android.content.Context

/**
 * @Description 账号曝光提示
 *
 */
fun showAccountExposureDialog(context: Context) {
    XPopup.Builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(AccountExposureDialog(context)).show()
}
