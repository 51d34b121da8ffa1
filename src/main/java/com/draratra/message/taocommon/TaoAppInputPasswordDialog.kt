/*
 * Shows an InputPasswordDialog through XPopup and hands it the listener; the back key closes it,
 * but outside taps do not.
 */
package com.draratra.message.taocommon

import com.lxj.xpopup.XPopup
import android.content.Context

/**
 * 输入密码
 */
fun showInputPasswordDialog(
    context: Context,
    listener: TaoAppInputPasswordListener
) {
    XPopup.Builder(context)
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(false)
        .asCustom(InputPasswordDialog(context).with(listener))
        .show()
}
