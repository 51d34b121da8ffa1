package com.draratra.base.dialog

import android.content.Context
import com.draratra.base.bean.TaoAppCopyWritingBean
import com.lxj.xpopup.XPopup as PopupFactory

/**
 * Back closes CopyWritingBottomPop for bean; tapping outside does not close it.
 */
fun showCopyWritingBottomPop(
    context: Context,
    bean: TaoAppCopyWritingBean
){
    PopupFactory
        .Builder(context)
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(false)
        .asCustom(
            CopyWritingBottomPop(context).with(
                bean
            )
        )
        .show()
}
