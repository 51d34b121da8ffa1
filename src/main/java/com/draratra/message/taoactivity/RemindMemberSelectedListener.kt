/*
 * Listener for the remind-member popup that appends the chosen waiter's nickname to the message
 * box and records their id in the activity's mention list.
 */
package com.draratra.message.taoactivity

import com.draratra.base.bean.GroupChatWaiterBean
import com.draratra.message.databinding.ActivityGroupChatBinding
import com.draratra.message.taocommon.RemindMemberBottomPop

class RemindMemberSelectedListener(private val activity: TaoAppGroupChatActivity) :
    RemindMemberBottomPop.RemindMemberSelectListener {
    override fun checked(bean: GroupChatWaiterBean) {
        val binding: ActivityGroupChatBinding = activity.mBinding
        binding.etContent.append(bean.waiter_nickname)
        // The contains check keeps each id once, even though the nickname is appended again on
        // every pick.
        if (!activity.mMentionedList.contains(bean.id)) {
            activity.mMentionedList.add(bean.id)
        }
        // Moves the cursor to the end of the text after the append.
        binding.etContent.setSelection(binding.etContent.text.toString().length)
    }
}
