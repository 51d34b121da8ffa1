/*
 * Shows a bottom sheet of GroupChatWaiterBean entries for picking exactly one. with() supplies the
 * list and the listener before the sheet is shown. onCreate marks the first entry as selected.
 * Item taps move the isSelect flag to entries with the tapped id, and confirm reports the current
 * selectBean through RemindMemberSelectListener and then dismisses. The flags are changed directly
 * on the caller's bean objects.
 */
package com.draratra.message.taocommon

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.draratra.base.bean.GroupChatWaiterBean
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.message.R
import com.draratra.message.taoadapter.TaoAppRemindMemberAdapter

class RemindMemberBottomPop(context: Context) : BottomPopupView(context) {

    private var dataList: List<GroupChatWaiterBean>? = null

    private var mListener: RemindMemberSelectListener? = null

    private var selectBean: GroupChatWaiterBean? = null

    fun with(list: List<GroupChatWaiterBean>, listener: RemindMemberSelectListener): RemindMemberBottomPop {
        dataList = list
        mListener = listener
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.remind_member_bottom_pop_layout
    }

    override fun onCreate() {
        super.onCreate()

        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        val rvRemindMember = findViewById<RecyclerView>(R.id.rv_remind_member)

        // Preselects the first entry. For example, three entries get flags true, false, false. An
        // empty or null list leaves selectBean null, so confirm reports nothing.
        dataList?.let { list ->
            selectBean = list.firstOrNull()
            for (i in 0 .. list.size - 1) {
                list[i].isSelect = (i == 0)
            }
        }

        rvRemindMember.layoutManager = LinearLayoutManager(rvRemindMember.context)
        var adapter = TaoAppRemindMemberAdapter()
        adapter.setOnItemClickListener { adapter, view, position ->
            var bean = adapter.data[position] as GroupChatWaiterBean
            selectBean = bean
            for (b in adapter.data) {
                (b as GroupChatWaiterBean).isSelect = (b.id == bean.id)
            }
            adapter.notifyDataSetChanged()
        }
        // toMutableList copies the list but not the beans, so isSelect changes are visible in the
        // caller's list. A null dataList passes null to the adapter.
        adapter.setNewInstance(dataList?.toMutableList())
        rvRemindMember.adapter = adapter

        tvConfirm.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                selectBean?.let { bean ->
                    mListener?.checked(bean)
                }

                // The sheet is dismissed whether or not a selection was reported.
                dismiss()
            }

        })
    }

    interface RemindMemberSelectListener {
        fun checked(bean: GroupChatWaiterBean)
    }
}
