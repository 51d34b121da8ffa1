/*
 * Handles a pick from the member-mention popup by appending the nickname to the message input and
 * recording the member id.
 */
package com.draratra.message.taoactivity

import com.draratra.base.bean.GroupChatWaiterBean
import com.draratra.message.taocommon.RemindMemberBottomPop

class TaoAppRetrieveGroupChatAfterChangedListener(val activity: TaoAppRetrieveGroupChatActivity) : RemindMemberBottomPop.RemindMemberSelectListener {
    override fun checked(bean: GroupChatWaiterBean) {
        activity.mBinding.etContent.append(bean.waiter_nickname)
        // The contains check keeps each id in the mentioned list only once, even if picked
        // repeatedly.
        if (activity.mMentionedList.contains(bean.id).not()) activity.mMentionedList.add(bean.id)
        activity.mBinding.etContent.setSelection(activity.mBinding.etContent.text.toString().length)
    }
}
