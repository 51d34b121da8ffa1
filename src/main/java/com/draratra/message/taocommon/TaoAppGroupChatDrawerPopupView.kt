package com.draratra.message.taocommon

import lib.popup.core.PopupFactory
import lib.popup.core.enums.PopupAnimType
import android.content.Context

fun showGroupChatInfoDialog(
    context: Context,
    info: String
) {
    // Slides in from the right; back press dismisses it, an outside tap does not.
    PopupFactory.PopupBuilder(context)
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(false)
        .popupAnimation(PopupAnimType.TranslateFromRight)
        .asCustom(GroupChatDrawerPopupView(context).with(info))
        .show()
}
