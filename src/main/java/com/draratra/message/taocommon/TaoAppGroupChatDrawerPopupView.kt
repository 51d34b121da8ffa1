/*
 * Slides a GroupChatDrawerPopupView in from the right, filled with the given info text; the back
 * key dismisses it, but outside taps do not.
 */
package com.draratra.message.taocommon

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import android.content.Context

fun showGroupChatInfoDialog(
    context: Context,
    info: String
) {
    XPopup.Builder(context)
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(false)
        .popupAnimation(PopupAnimation.TranslateFromRight)
        .asCustom(GroupChatDrawerPopupView(context).with(info))
        .show()
}
