/*
 * Runs the chat screen for one recycle group conversation over the Rong IM client. initView reads
 * the group id, wires up the message list, the input and the media buttons, and registers the
 * receive listener, then requests the group detail. The observer of that detail stores it, leaves
 * the screen if the group is dissolved, sets the title and whether input is allowed, and loads the
 * first history page. History pages, received messages and send results all pass through
 * buildMessage into row objects, and addMessage replaces an existing row with the same messageId
 * or appends a new one. The three send paths attach the same JSON extra and share one callback
 * shape that runs its own cleanup.
 */
package com.draratra.message.taoactivity

import com.google.gson.Gson
import com.draratra.base.help.glide.GlideEngine
import android.net.Uri
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.luck.picture.lib.basic.PictureSelector
import com.draratra.base.bean.GroupChatWaiterBean
import com.draratra.base.bean.GroupExtraBean
import com.draratra.base.bean.PeerMessageExtra
import com.draratra.base.bean.RetrieveGroupBean
import com.draratra.base.bean.TaoAppGroupChatMessageContent
import com.draratra.base.bean.UserExtraBean
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taoext.TaoAppChatItemType
import com.draratra.base.taoext._smoothScrollToPosition
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppUtil
import com.draratra.base.utils.ToastUtil
import com.draratra.base.widgets.TaoAppTextWatcher
import com.draratra.message.R
import com.draratra.message.databinding.ActivityRetrieveGroupChatBinding
import com.draratra.message.taoadapter.TaoAppGroupChatContentAdapter
import com.draratra.message.taocommon.showRemindMemberBottomPop
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.ImageMessage
import io.rong.message.SightMessage
import io.rong.message.TextMessage

/**
 * des : 回收群聊天页面 (the recycle chat with dealers; openGroupChatActivity sends ids containing "ret" here)
 */
@Route(path = "/ModuleMessage/RetrieveGroupChatActivity")
class TaoAppRetrieveGroupChatActivity : TaoAppBaseChatActivity<TaoAppGroupChatViewModel, ActivityRetrieveGroupChatBinding>(
    R.layout.activity_retrieve_group_chat
) {
    /**
     * Taken from the "groupId" extra; when it is null no detail is requested, so the history is
     * never loaded.
     */
    var targetId: String? = null
    /**
     * Decides what back() does: open the main screen instead of just finishing.
     */
    private var isToHome = false
    /**
     * Stays null until the detail arrives. Rows built before then carry no buyer or seller ids,
     * members() is empty, and the extra carries a null title and icon.
     */
    private var mDetail: RetrieveGroupBean? = null
    /**
     * Page size for each history request.
     */
    private val REQUEST_MSG_COUNT = 20
    /**
     * -1 asks for the newest page and also marks the first load, which replaces the adapter data.
     * After each page it holds the messageId of that page's oldest message, so the next refresh
     * pages further back.
     */
    private var oldestMessageId = -1
    private lateinit var mGroupChatAdapter: TaoAppGroupChatContentAdapter
    /**
     * Cleared whenever the trimmed input becomes empty.
     */
    val mMentionedList = ArrayList<String>()
    /**
     * Each received message is appended, and the whole list goes out with every read-receipt
     * response.
     */
    var mUnReadMessageList = ArrayList<Message>()
    /**
     * Created on first use. A video send shows it, and the send callbacks dismiss it.
     */
    val mLoading: BasePopupView by lazy {
        XPopup.Builder(this).asLoading()
    }

    private val receiveMessageWrapperListener = object : RongIMClient.OnReceiveMessageWrapperListener() {
        override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
            // Ignores messages for other conversations and any type other than GROUP.
            if (message.targetId == targetId && message.conversationType == Conversation.ConversationType.GROUP) {
                // The adapter and the Rong calls that follow run on the UI thread, because the
                // listener may be called on another thread.
                runOnUiThread {
                    // Message types that buildMessage does not support are still added to the
                    // receipt list, but they get no row.
                    buildMessage(message)?.let { addMessage(it) }
                    mUnReadMessageList.add(message)
                    RongIMClient.getInstance().sendReadReceiptResponse(Conversation.ConversationType.GROUP, targetId,
                        mUnReadMessageList, TaoAppRetrieveGroupChatReceiptCallback(this@TaoAppRetrieveGroupChatActivity, message))
                    // Clears the unread status up to the sent time of this message.
                    clearUnreadCount(message.sentTime)
                }
            }
            return false
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        targetId = intent.getStringExtra("groupId")
        isToHome = intent.getBooleanExtra("isToHome", false)
        mGroupChatAdapter = TaoAppGroupChatContentAdapter(this)
        // stackFromEnd keeps a short conversation pinned to the bottom of the list.
        mBinding.rvContent.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        mBinding.rvContent.adapter = mGroupChatAdapter
        // A pull from the top loads the next older page and does not reload the whole
        // conversation.
        mBinding.srlGroupRefresh.setOnRefreshListener {
            getGroupChatMessageList()
        }
        val detector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                TaoAppUtil.hideKeyboard(mContext)
                // Returns false so the detector hides the keyboard without claiming the touch.
                return false
            }
        })
        mBinding.rvContent.addOnItemTouchListener(TaoAppRetrieveGroupChatTouchListener(detector))
        mBinding.ivBack.setOnClickListener { back() }
        mBinding.ivSelect.setOnClickListener {
            mBinding.option.visibility = if (mBinding.option.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // 1 and 2 are passed to openGallery as the media type, for images and for video.
        mBinding.ivPic.setOnClickListener { selectPicOrVideo(1) }
        mBinding.ivVideo.setOnClickListener { selectPicOrVideo(2) }
        mBinding.etContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND && mBinding.etContent.text.toString().isNotEmpty()) sendTextMessage()
            true
        }
        mBinding.etContent.addTextChangedListener(object : TaoAppTextWatcher() {
            override fun afterChanged(s: android.text.Editable?) {
                val content = s.toString().trim()
                if (content.isEmpty()) mMentionedList.clear()
                // The text is trimmed first, so "hi @ " also opens the member picker.
                if (content.endsWith("@")) {
                    showRemindMemberBottomPop(this@TaoAppRetrieveGroupChatActivity, members(),
                        TaoAppRetrieveGroupChatAfterChangedListener(this@TaoAppRetrieveGroupChatActivity))
                }
            }
        })
        // The listener is registered before reconnecting and before the first load, so no message
        // is missed while the detail is pending.
        RongCoreClient.addOnReceiveMessageListener(receiveMessageWrapperListener)
        reConnectIM()
        targetId?.let {
            // This loading is hidden by the detail observer.
            showLoading()
            mViewModel.groupRetrieveDetail(it)
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.retrieveGroupValue.observe(this) {
            hideLoading()
            mDetail = it
            // A dissolved group shows a toast and leaves the screen without loading any history.
            if (it.group_is_deleted == 1) {
                ToastUtil.showShortInCenter(this, "群已解散")
                back()
                return@observe
            }
            // Uses title when it is non-null, otherwise game_name.
            mBinding.tvGameName.text = it.title ?: it.game_name
            val closed = it.group_is_close == 1
            // When group_is_close is 1, the input is disabled and its hint changes to say the
            // group is muted.
            mBinding.etContent.isEnabled = !closed
            mBinding.etContent.hint = if (closed) "群禁言中" else "请输入问题"
            // History is loaded only after the detail is set, so history rows get the buyer and
            // seller ids.
            getGroupChatMessageList()
        }
    }

    /** The buyer and the dealer of this recycle order, for an @ mention. */
    private fun members(): List<GroupChatWaiterBean> = mDetail?.let {
        // Offers the order's user and seller, leaving out the current user. online_status 1 is
        // passed as 0, and any other value as 1; for example, an online seller gives one entry
        // with 0.
        listOf(it.user, it.seller).filter { u -> u.id != UserManager.getUser()?.id }.map { u ->
            GroupChatWaiterBean(u.nickname, u.avatar, "", u.id, "", "", if (u.online_status == 1) 0 else 1, false, 2)
        }
    } ?: emptyList()

    private fun getGroupChatMessageList() {
        // oldestMessageId is the anchor of the page. The code treats the result as newest first:
        // it reverses the page for display and takes last() as the next anchor.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, targetId, oldestMessageId,
            REQUEST_MSG_COUNT, object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(messages: List<Message>) {
                    mBinding.srlGroupRefresh.finishRefresh()
                    // An empty page only ends the refresh animation and leaves the anchor where it
                    // was.
                    if (messages.isEmpty()) return
                    // Unsupported types are dropped from the rows, but the anchor still comes from
                    // the raw list. For example, a page of 20 with 2 unsupported messages shows 18
                    // rows and still moves the anchor past all 20.
                    val page = messages.mapNotNull { buildMessage(it) }.reversed()
                    if (oldestMessageId == -1) mGroupChatAdapter.setNewInstance(page.toMutableList())
                    else mGroupChatAdapter.addData(0, page)
                    oldestMessageId = messages.last().messageId
                    // Clears the unread status up to the newest message in this page.
                    clearUnreadCount(messages.first().sentTime)
                }

                override fun onError(e: RongIMClient.ErrorCode?) {
                    // The anchor is unchanged, so the next pull retries the same page.
                    mBinding.srlGroupRefresh.finishRefresh()
                }
            })
    }

    private fun clearUnreadCount(time: Long) {
        // Both outcomes are ignored, so a failure here is silent.
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.GROUP, targetId, time,
            object : RongIMClient.ResultCallback<Boolean>() {
                override fun onSuccess(result: Boolean) {}
                override fun onError(e: RongIMClient.ErrorCode?) {}
            })
    }

    private fun buildMessage(message: Message): TaoAppGroupChatMessageContent? {
        // Decides the side of the row: right when the sender is the current user, left otherwise.
        val mine = message.senderUserId == UserManager.getUser()?.id
        val chatContent = TaoAppGroupChatMessageContent()
        chatContent.message = message
        chatContent.sendStatus = message.sentStatus
        chatContent.sentTime = message.sentTime
        chatContent.receivedTime = message.receivedTime
        // Buyer and seller ids are filled only once the detail has been loaded.
        mDetail?.let {
            chatContent.buyerId = it.user.id
            chatContent.sellerId = it.seller.id
        }
        when (message.objectName) {
            "RC:TxtMsg" -> chatContent.type =
                if (mine) TaoAppChatItemType.CHAT_ITEM_TYPE_TEXT_RIGHT else TaoAppChatItemType.CHAT_ITEM_TYPE_TEXT_LEFT
            "RC:ImgMsg" -> {
                chatContent.type = if (mine) TaoAppChatItemType.CHAT_ITEM_TYPE_IMAGE_RIGHT else TaoAppChatItemType.CHAT_ITEM_TYPE_IMAGE_LEFT
                // The cast relies on objectName agreeing with the class of the content.
                chatContent.url = (message.content as ImageMessage).mediaUrl?.toString()
            }
            "RC:SightMsg" -> {
                chatContent.type = if (mine) TaoAppChatItemType.CHAT_ITEM_TYPE_VIDEO_RIGHT else TaoAppChatItemType.CHAT_ITEM_TYPE_VIDEO_LEFT
                val video = message.content as SightMessage
                // Prefers the remote media URL, then the local path, and falls back to an empty
                // string.
                chatContent.videoUrl = (video.mediaUrl ?: video.localPath)?.toString() ?: ""
            }
            "RC:InfoNtf" -> chatContent.type = TaoAppChatItemType.CHAT_ITEM_TYPE_SYSTEM
            else -> return null
        }
        return chatContent
    }

    private fun addMessage(info: TaoAppGroupChatMessageContent) {
        // Matching by messageId lets a send result replace its earlier row instead of adding a
        // duplicate.
        val old = mGroupChatAdapter.data.indexOfFirst { it.message?.messageId == info.message?.messageId }
        if (old >= 0) {
            mGroupChatAdapter.setData(old, info)
        } else {
            mGroupChatAdapter.addData(info)
            mBinding.rvContent._smoothScrollToPosition(mGroupChatAdapter.itemCount)
        }
    }

    /**
     * The JSON holds the sender's id, nickname and avatar and the group's title and icon. If there
     * is no current user, toString on the null values gives the text "null".
     */
    private fun getMessageExtra(): String = Gson().toJson(
        PeerMessageExtra(
            UserExtraBean(UserManager.getUser()?.id.toString(), UserManager.getUser()?.nickname.toString(),
                UserManager.getUser()?.avatar.toString(), "", "", ""),
            GroupExtraBean(mDetail?.title, mDetail?.game_icon)
        )
    )

    private fun sendTextMessage() {
        // The text is sent untrimmed, exactly as typed.
        val textMessage = TextMessage.obtain(mBinding.etContent.text.toString())
        textMessage.extra = getMessageExtra()
        postTextMessage(Message.obtain(targetId, Conversation.ConversationType.GROUP, textMessage))
    }

    /**
     * done runs first in every final outcome (success, error or cancel), so the input is cleared
     * or the loading dismissed even when a send fails.
     */
    private fun sendCallback(done: () -> Unit) = object : IRongCallback.ISendMediaMessageCallback {
        override fun onAttached(message: Message) {}
        override fun onProgress(message: Message, i: Int) {}
        override fun onSuccess(message: Message) {
            done()
            buildMessage(message)?.let { addMessage(it) }
            // Only a successful send also asks the receivers for read receipts.
            RongIMClient.getInstance().sendReadReceiptRequest(message, TaoAppRetrieveGroupChatSendReadReceiptRequestCallback())
        }

        override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
            done()
            ToastUtil.showShort(this@TaoAppRetrieveGroupChatActivity, "发送失败")
            // A failed message still gets a row, built from its failed sent status.
            buildMessage(message)?.let { addMessage(it) }
        }

        override fun onCanceled(message: Message) {
            done()
        }
    }

    fun postTextMessage(message: Message) {
        // The input is cleared only when the send ends, and that includes a failed send.
        RongIMClient.getInstance().sendMessage(message, null, null, sendCallback { mBinding.etContent.setText("") })
    }

    fun postImageMessage(message: Message, num: Int, totalNum: Int) {
        // Only the callback of the send whose num equals totalNum dismisses the loading, even if
        // earlier sends finish after it.
        RongIMClient.getInstance().sendMediaMessage(message, null, null, sendCallback { if (num == totalNum) mLoading.dismiss() })
    }

    fun postVideoMessage(message: Message) {
        RongIMClient.getInstance().sendMediaMessage(message, null, null, sendCallback { mLoading.dismiss() })
    }

    fun selectPicOrVideo(type: Int) {
        // For images (type 1) the selection mode is 2 with up to 5 files; for video the mode is 1
        // with a single file. The selection goes to the listener together with type and this
        // activity.
        PictureSelector.create(this).openGallery(type)
            .setSelectionMode(if (type == 1) 2 else 1)
            .setMaxVideoSelectNum(1)
            .setMaxSelectNum(5)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(TaoAppRetrieveGroupChatSelectPicOrVideoListener(type, this))
    }

    fun sendImageMessage(path: String, num: Int, totalNum: Int) {
        val content: MessageContent = ImageMessage.obtain(Uri.parse("file://$path"), true)
        content.extra = getMessageExtra()
        postImageMessage(Message.obtain(targetId, Conversation.ConversationType.GROUP, content), num, totalNum)
    }

    fun sendVideoMessage(filePath: String, duration: Long) {
        // The duration is narrowed from Long to Int.
        val content: MessageContent = SightMessage.obtain(Uri.parse("file://$filePath"), duration.toInt())
        content.extra = getMessageExtra()
        // Shown before the send; any outcome of the callback dismisses it.
        mLoading.show()
        postVideoMessage(Message.obtain(targetId, Conversation.ConversationType.GROUP, content))
    }

    private fun back() {
        // With isToHome set, it opens the main activity with argument 0 instead of finishing.
        if (isToHome) RouterManager.getInstance().openMainActivity(0) else finish()
    }

    override fun onBackPressed() {
        back()
    }

    override fun onDestroy() {
        // The listener is removed before super.onDestroy, so no later message reaches this
        // destroyed screen.
        RongIMClient.removeOnReceiveMessageListener(receiveMessageWrapperListener)
        super.onDestroy()
    }
}
