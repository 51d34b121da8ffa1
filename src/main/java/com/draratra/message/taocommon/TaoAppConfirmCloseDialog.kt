package com.draratra.message.taocommon

import com.lxj.xpopup.XPopup as PopupFactory
import android.content.Context

fun showConfirmCloseDialog(
    context: Context,
    onSureClose: ((ConfirmCloseDialog) -> Unit)? = null
) {
    // Back press dismisses it, but an outside tap does not.
    PopupFactory.Builder(context)
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(false)
        .asCustom(
            ConfirmCloseDialog(context).onSureClose(onSureClose)
        ).show()
}
