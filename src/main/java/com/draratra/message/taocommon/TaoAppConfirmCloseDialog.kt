/*
 * Shows a ConfirmCloseDialog through XPopup and forwards the optional onSureClose callback; the
 * back key closes it, but outside taps do not.
 */
package com.draratra.message.taocommon

import com.lxj.xpopup.XPopup
import android.content.Context

fun showConfirmCloseDialog(
    context: Context,
    onSureClose: ((ConfirmCloseDialog) -> Unit)? = null
) {
    XPopup.Builder(context)
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(false)
        .asCustom(
            ConfirmCloseDialog(context).onSureClose(onSureClose)
        ).show()
}
