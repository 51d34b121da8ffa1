package com.draratra.message.taocommon

import com.lxj.xpopup.XPopup
import android.content.Context

/**
 * 换绑确认
 */
fun showChangeConfirmDialog(
    context: Context,
    title: String,
    content: String,
    listener: TaoAppChangeConfirmClickListener
) {
    XPopup.Builder(context)
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(false)
        .asCustom(ChangeConfirmDialog(context).with(title, content, listener))
        .show()
}
