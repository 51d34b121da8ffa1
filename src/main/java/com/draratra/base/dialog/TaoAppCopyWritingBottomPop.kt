/*
 * Shows a CopyWritingBottomPop filled from one TaoAppCopyWritingBean through XPopup; the back key
 * dismisses it, while touches outside it are ignored.
 */
package com.draratra.base.dialog

import android.content.Context
import com.draratra.base.bean.TaoAppCopyWritingBean
import com.lxj.xpopup.XPopup

fun showCopyWritingBottomPop(
    context: Context,
    bean: TaoAppCopyWritingBean
){
    XPopup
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
