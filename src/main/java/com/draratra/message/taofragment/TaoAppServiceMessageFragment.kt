package com.draratra.message.taofragment

import org.greenrobot.eventbus.EventBus

import org.greenrobot.eventbus.Subscribe

import android.content.Intent

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.dylanc.longan.topActivity
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.help.UserManager
import com.draratra.base.taobase.TaoBaseVMBFragment
import com.draratra.base.taoext.connectIMServer
import com.draratra.base.widgets.TaoAppEmptyView
import com.draratra.base.widgets.TaoAppGoodsInfoMessage
import com.draratra.base.widgets.TaoAppGoodsOrderMessage
import com.draratra.message.R
import com.draratra.message.databinding.FragmentServiceMessageBinding
import com.draratra.message.taoactivity.TaoAppPeerChatActivity
import com.draratra.message.taoadapter.TaoAppPeerChatConversationAdapter
import com.draratra.message.taocommon.showConfirmCloseDialog

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

import org.greenrobot.eventbus.ThreadMode

class TaoAppServiceMessageFragment : TaoBaseVMBFragment<TaoAppServiceMessageViewModel, FragmentServiceMessageBinding>(R.layout.fragment_service_message) {
    companion object {
        fun newInstance(): TaoAppServiceMessageFragment {
            return TaoAppServiceMessageFragment()
        }
    }

    /**
     * Paging cursor: 0 asks for the first page, otherwise the sentTime of the last conversation
     * loaded.
     */
    private var timeStamp: Long = 0 // 时间戳
    private val mPeerChatAdapter by lazy { TaoAppPeerChatConversationAdapter() }
    /**
     * -1 means the unread count has not been fetched yet.
     */
    private var mPeerChatUnreadCount = -1 // 人人消息未读




    /**
     * 注销消息
     * */
    fun closeSelectMessage(targetId: String) {
        // On success the list is requested again from the first page and the unread count is
        // refreshed; errors are ignored.
        RongIMClient.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, targetId, object : RongIMClient.ResultCallback<Boolean?>() {
            override fun onSuccess(aBoolean: Boolean?) {
                getPeerChatConversationList(0)
                getPeerChatAllUnreadCount()
            }

            override fun onError(e: RongIMClient.ErrorCode?) {}
        })
    }

    private fun initListener() {
        mPeerChatAdapter.setOnItemChildClickListener { adapter, view, position ->
            val conversations = mPeerChatAdapter.getItem(position)
            when (view.id) {
                R.id.tv_topping -> {
                    // Flips the current pin state of the tapped conversation.
                    if (conversations.isTop) {
                        setToppingMessage(conversations.targetId, false)
                    } else {
                        setToppingMessage(conversations.targetId, true)
                    }
                }
                R.id.tv_close_session -> {
                    context?.let { showConfirmCloseDialog(it) {
                        closeSelectMessage(
                            conversations.targetId
                        )
                    } }

                }
                R.id.cl_layout -> {
                    context?.let {
                        // Custom message types keep their data in extras, so the latest message is
                        // cast to the matching class before extras are read; other types use the
                        // plain extra field.
                        val temp = when (conversations.objectName) {
                            "CUS:GoodsMsg" -> (conversations.latestMessage as TaoAppGoodsInfoMessage).extras
                            "CUS:OrderMsg" -> (conversations.latestMessage as TaoAppGoodsOrderMessage).extras
                            else -> conversations.latestMessage.extra
                        }
                        val bundle = bundleOf("peerInfo" to temp, "targetId" to conversations.targetId,"source" to "chat")
                        val intent = Intent(topActivity, TaoAppPeerChatActivity::class.java).putExtras(bundle)
                        topActivity.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * 初始化人人消息界面图表
     * */
    private fun initRecycle() {
        mBinding.serviceChatList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mPeerChatAdapter
            this@TaoAppServiceMessageFragment.context?.let {
                mPeerChatAdapter.setEmptyView(TaoAppEmptyView(it, null))
            }
        }
    }

    /**
     * 会话置顶/取消置顶
     * targetId 目标id
     * 是否置顶
     */
    private fun setToppingMessage(targetId: String, isTop: Boolean) {
        RongIMClient.getInstance().setConversationToTop(
            Conversation.ConversationType.PRIVATE, targetId, isTop, true,
            object : RongIMClient.ResultCallback<Boolean>() {
                override fun onSuccess(isTop: Boolean?) {
                    isTop?.let {
                        SwipeMenuLayout.getViewCache().smoothClose()
                        getPeerChatConversationList(0)
                    }
                }

                // A failed pin change is ignored, and the list is not reloaded.
                override fun onError(code: RongIMClient.ErrorCode?) {}
            })
    }

    /**
     * 收到刷新消息
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun getEvent(bean: TaoAppEventBean) {
        when (bean.type) {
            "refresh_peer_message" -> {
                if (UserManager.isLogin()) {
                    // Loads from the first page, so the list is replaced instead of appended.
                    getPeerChatConversationList(0)
                }
            }
        }
    }

    override fun initView() {
        // Paired with the unregister call in onDestroyView so events stop reaching a destroyed
        // view.
        EventBus.getDefault().register(this)

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mBinding.serviceRefresh.apply {
            setEnableRefresh(false)
            // The callback given here loads the page after the current timeStamp.
            setOnLoadMoreListener {
                getPeerChatConversationList(timeStamp)
            }

        }
        initRecycle()
        initListener()
    }


    /**
     *获取聊天人的未读数量
     * */
    fun getPeerChatAllUnreadCount() {
        RongIMClient.getInstance().getUnreadCount(arrayOf(Conversation.ConversationType.PRIVATE), true, object : RongIMClient.ResultCallback<Int>() {
                override fun onSuccess(unReadCount: Int) {
                        mPeerChatUnreadCount = unReadCount
                }

                override fun onError(e: RongIMClient.ErrorCode?) {}
            })
    }

    /**
     * 获取聊天列表
     * */
    fun getPeerChatConversationList(time: Long) {
        // Reconnects only when the client is neither connected nor connecting, but still sends the
        // page request straight away.
        if (RongIMClient.getInstance().currentConnectionStatus !== RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
            && RongIMClient.getInstance().currentConnectionStatus !== RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING) {
            connectIMServer()
        }
        RongIMClient.getInstance().getConversationListByPage(object : RongIMClient.ResultCallback<List<Conversation>>() {
            override fun onSuccess(conversations: List<Conversation>?) {
                mBinding.serviceRefresh.finishLoadMore()
                if (conversations != null) {
                    // For the first page the list is replaced and load-more is enabled again;
                    // later pages are appended.
                    if (time == 0.toLong()) {
                        mBinding.serviceRefresh.setEnableLoadMore(true)
                        mPeerChatAdapter.setNewInstance(conversations.toMutableList())
                    } else {
                        mPeerChatAdapter.addData(conversations.toMutableList())
                    }
                    // An empty page makes the index -1 and throws; the catch keeps the old cursor.
                    try {
                        this@TaoAppServiceMessageFragment.timeStamp = conversations[conversations.size - 1].sentTime
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // A page of fewer than 10 items (the page size passed below) means nothing is
                // left, so load-more is turned off. For example, 7 results disable it, while
                // exactly 10 leave it on.
                if (conversations == null || conversations.isEmpty() || conversations.size < 10) {
                    mBinding.serviceRefresh.setEnableLoadMore(false)
                }
            }

            // On error the list and cursor stay unchanged.
            override fun onError(e: RongIMClient.ErrorCode) {}
        } , time, 10, Conversation.ConversationType.PRIVATE)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }


    override fun onResume() {
        super.onResume()
        if (UserManager.isLogin()) {
            // Every resume reloads from the first page; when logged out the list is cleared
            // instead.
            getPeerChatConversationList(0)
        }else{
            mPeerChatAdapter.setNewInstance(null)
        }
    }

}
