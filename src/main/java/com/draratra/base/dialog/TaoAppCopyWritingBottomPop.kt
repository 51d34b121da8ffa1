package com.draratra.base.dialog

import android.content.Context
import com.draratra.base.bean.TaoAppCopyWritingBean
import app.popup.core.PopupFactory

/**
 * Back closes CopyWritingBottomPop for bean; tapping outside does not close it.
 */
fun showCopyWritingBottomPop(
    context: Context,
    bean: TaoAppCopyWritingBean
){
    PopupFactory
        .PopupBuilder(context)
        .setCancelable(true)
        .setCanceledOnTouchOutside(false)
        .setCustomDialog(
            CopyWritingBottomPop(context).with(
                bean
            )
        )
        .show()
}
