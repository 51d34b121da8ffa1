package com.draratra.message.taocommon

import com.lxj.xpopup.XPopup as PopupFactory
import com.lxj.xpopup.enums.PopupAnimation as PopupAnimType
import android.content.Context

fun showGroupChatInfoDialog(
    context: Context,
    info: String
) {
    // Slides in from the right; back press dismisses it, an outside tap does not.
    PopupFactory.Builder(context)
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(false)
        .popupAnimation(PopupAnimType.TranslateFromRight)
        .asCustom(GroupChatDrawerPopupView(context).with(info))
        .show()
}
