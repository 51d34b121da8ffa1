/*
 * Shows a LookSelectDialog that lists the given options under a title, with the isGenShin flag
 * passed through unchanged; the back key dismisses it, an outside tap does not.
 */
package com.draratra.base.dialog

import android.content.Context
import com.draratra.base.bean.Option
import com.lxj.xpopup.XPopup

fun showLookSelectDialog(
    context: Context,
    options: MutableList<Option>,
    title: String,
    isGenShin: Boolean
){
    XPopup
        .Builder(context)
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(false)
        .asCustom(
            LookSelectDialog(context).with(
                options,
                title,
                isGenShin
            )
        )
        .show()
}
