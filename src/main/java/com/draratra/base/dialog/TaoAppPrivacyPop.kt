package com.draratra.base.dialog

import android.content.Context
import com.lxj.xpopup.XPopup

/**
 * Shows a PrivacyPop with its click listener through XPopup. It does not take focus, keeps touches
 * from reaching the views behind it, and closes on back but not on outside taps.
 */
fun showPrivacyPop(
    context: Context,
    listener: PrivacyPop.PrivacyClickListener
){
    XPopup
        .Builder(context)
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(false)
        .isRequestFocus(false)
        .isClickThrough(false)
        .asCustom(
            PrivacyPop(context).with(
                listener
            )
        )
        .show()
}
