package com.draratra.message.taocommon

import com.lxj.xpopup.XPopup as PopupFactory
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
    PopupFactory.Builder(context)
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(false)
        .asCustom(ChangeConfirmDialog(context).with(title, content, listener))
        .show()
}
