/*
 * Shows each member's waiter_nickname in the @ mention picker and sets the row's selected state
 * from isSelect.
 */
package com.draratra.message.taoadapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.GroupChatWaiterBean
import com.draratra.message.R

/**
 * 呼叫成员列表: a group member's name; the selected one is marked.
 */
class TaoAppRemindMemberAdapter : BaseQuickAdapter<GroupChatWaiterBean, BaseViewHolder>(R.layout.item_remind_member) {
    override fun convert(holder: BaseViewHolder, item: GroupChatWaiterBean) {
        holder.setText(R.id.tv_name, item.waiter_nickname)
        // The state is set on every bind, so a recycled row never keeps the selection of the
        // member it showed before.
        holder.itemView.isSelected = item.isSelect
    }
}
