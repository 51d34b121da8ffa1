package com.draratra.base.dialog

import android.content.Context
import app.popup.core.PopupFactory

/**
 * Back closes PrivacyPop. Outside taps do not, and it is built non-focusable and not
 * outside-touchable.
 */
fun showPrivacyPop(
    context: Context,
    listener: PrivacyPop.PrivacyClickListener
){
    PopupFactory
        .PopupBuilder(context)
        .setCancelable(true)
        .setCanceledOnTouchOutside(false)
        .setFocusable(false)
        .setOutsideTouchable(false)
        .setCustomDialog(
            PrivacyPop(context).with(
                listener
            )
        )
        .show()
}
