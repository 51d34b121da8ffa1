/*
 * Shows a draggable RemindMemberBottomPop built from the given group waiter list and select
 * listener; the back key closes it, but outside taps do not.
 */
package com.draratra.message.taocommon

import com.lxj.xpopup.XPopup
import android.content.Context
import com.draratra.base.bean.GroupChatWaiterBean

fun showRemindMemberBottomPop(
    context: Context,
    list: List<GroupChatWaiterBean>,
    listener: RemindMemberBottomPop.RemindMemberSelectListener
) {
    XPopup.Builder(context)
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(false)
        .enableDrag(true)
        .asCustom(
            RemindMemberBottomPop(context).with(list, listener)
        ).show()
}
