/*
 * Shows a centered XPopup dialog with the given title and content, passing clicks to the supplied
 * callback.
 */
package com.draratra.base.dialog

import android.content.Context
import com.lxj.xpopup.XPopup

fun showCommonDialog(
    context: Context,
    title: String,
    content: String,
    commonClickCallback: CommonClickCallback,
) {
        // Touching outside does not dismiss it, and the popup is destroyed on dismiss, so each
        // call builds a fresh dialog.
        XPopup.Builder(context)
        .isDestroyOnDismiss(true)
        .dismissOnTouchOutside(false)
        .asCustom(
            CommonCenterDialog(context).with(title, content, commonClickCallback)
        ).show()
}
