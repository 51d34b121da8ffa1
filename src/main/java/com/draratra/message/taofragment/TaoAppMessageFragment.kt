package com.draratra.message.taofragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.bean.TaoAppUserMessageBean
import com.draratra.base.help.UserManager
import com.draratra.base.taobase.TaoBaseVMBFragment
import com.draratra.base.utils.TaoAppSchemaUtil
import com.draratra.message.R
import com.draratra.message.databinding.FragmentMessageBinding
import org.greenrobot.eventbus.EventBus

/**
 * Messages tab: the user's notices (newest first as the server sends them) with "all read". A
 * notice whose skip_type is 0-2 opens its url through TaoAppSchemaUtil.
 */
class TaoAppMessageFragment : TaoBaseVMBFragment<TaoAppMessageViewModel, FragmentMessageBinding>(R.layout.fragment_message) {
    companion object {
        fun newInstance(): TaoAppMessageFragment {
            return TaoAppMessageFragment()
        }
    }

    private val mAdapter = object : BaseQuickAdapter<TaoAppUserMessageBean, BaseViewHolder>(R.layout.item_user_message) {
        override fun convert(holder: BaseViewHolder, item: TaoAppUserMessageBean) {
            holder.setText(R.id.tv_message_title, item.title)
                .setText(R.id.tv_message_content, item.content)
                .setText(R.id.tv_message_time, item.created_at)
                .setGone(R.id.v_unread, item.is_read != "0")
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.userMessageList.observe(this) {
            mAdapter.setNewInstance(it)
            EventBus.getDefault().post(TaoAppEventBean("update_red_point", it?.any { m -> m.is_read == "0" } == true))
        }
        mViewModel.setMessageAllReadCallBack.observe(this) {
            mAdapter.data.forEach { it.is_read = "1" }
            mAdapter.notifyDataSetChanged()
            EventBus.getDefault().post(TaoAppEventBean("update_red_point", false))
        }
    }

    override fun initView() {
        mBinding.rvMessage.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvMessage.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            if (item.skip_type == "0" || item.skip_type == "1" || item.skip_type == "2") {
                item.url?.let { TaoAppSchemaUtil().startIntent(mContext, it) }
            }
        }
        mBinding.tvAllRead.setOnClickListener {
            if (UserManager.isLogin()) mViewModel.setMessageAllRead()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        loadMessages()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && view != null) loadMessages()
    }

    /** Called by MainActivity with the page's group id; the tab has one page, so it reloads it. */
    fun selectTab(index: String?) {
        if (view != null) loadMessages()
    }

    private fun loadMessages() {
        if (UserManager.isLogin()) mViewModel.getUserMessage(1) else mAdapter.setNewInstance(null)
    }
}
