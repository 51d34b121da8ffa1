/*
 * Runs a group chat screen on top of RongIMClient. initListener wires the header, float and
 * bottom-bar views to one shared click listener, turns the keyboard send action into either a
 * mention send or a throttled text send, and handles taps and long presses on message rows.
 * Mentioned user ids build up in mMentionedList from two sources: picking from the bottom pop
 * shown after typing "@", and long-pressing another user's avatar. The list is emptied whenever
 * the input becomes empty. initListener reads mBinding and the lateinit mGroupChatAdapter, so both
 * must be set up before it runs. initRecallMessageListener removes recalled messages from the
 * adapter.
 */
package com.draratra.message.taoactivity

import O000O0O00OO0OO0OO0Off.O000O0O00OOO0OO0OO0ff.O000O0O00OO0OO0O0OOff.O000O0O00OO0OOO0O0Off
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.draratra.base.bean.GroupChatDetailInfo
import com.draratra.base.bean.GroupChatWaiterBean
import com.draratra.base.bean.PeerMessageExtra
import com.draratra.base.bean.TaoAppGroupChatMessageContent
import com.draratra.base.bean.TaoAppSaleCardMessageBean
import com.draratra.base.dialog.TaoAppCommonIosDialog
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.utils.TaoAppSoftKeyBoardListener
import com.draratra.base.widgets.TaoAppNormalMessage
import com.draratra.base.widgets.TaoAppSaleCardMessage
import com.draratra.base.widgets.TaoAppTextWatcher
import com.draratra.message.R
import com.draratra.message.databinding.ActivityGroupChatBinding
import com.draratra.message.taoadapter.TaoAppGroupChatContentAdapter
import com.draratra.message.taocommon.TaoAppDialogUtils
import com.draratra.message.taocommon.showRemindMemberBottomPop
import io.rong.imlib.RongIMClient
import io.rong.message.ImageMessage
import io.rong.message.SightMessage

/**
 * ARouter registers this activity under this path, so it can be opened by path string.
 */
@Route(path = "/ModuleMessage/GroupChatActivity")
class TaoAppGroupChatActivity : TaoAppBaseChatActivity<TaoAppGroupChatViewModel, ActivityGroupChatBinding>() {

    /**
     * Only read by the sale-card tap; while it stays false, tapping a sale card opens a peer chat.
     */
    private var isSeller = false

    // 上次点击的时间
    private var lastClickTime: Long = 0
    /**
     * Group detail whose waiter list and waiter_sales_list decide which avatar taps load waiter
     * info; while it is null, avatar taps do nothing.
     */
    private var mDetail: GroupChatDetailInfo? = null
    /**
     * Compared with the target id of recalled messages, so only recalls for this conversation
     * touch the list.
     */
    var targetId: String? = null

    /**
     * lateinit: any use before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var mGroupChatAdapter: TaoAppGroupChatContentAdapter

    /**
     * Candidates for the "@" bottom pop; it starts empty and is only read here.
     */
    private var remindMemberList: List<GroupChatWaiterBean> = ArrayList()
    /*@用户的数组@*/
    val mMentionedList = ArrayList<String>()

    // 两次发送之间的最小间隔（毫秒）
    private val MIN_CLICK_DELAY_TIME = 1000

    /**
     * 点击事件
     */
    private val clickListener = object : View.OnClickListener {
        // A null view yields a null id, which matches no branch.
        override fun onClick(v: View?) {
            when (v?.id) {

                R.id.tv_reminder_online -> {   //在线服务催办
                    onlineServiceClickEvent()
                }
                R.id.iv_protection_close -> {   //关闭安全提示
                    closeFloatSafeEvent()
                }
                R.id.ll_go_update -> {   //点击打开APP-更新
                    openApp()
                }
                // Minimizing the float layout also brings the safety notice back.
                R.id.iv_float_close -> {   //最小化悬浮框
                    minFloatLayoutEvent()
                    showFloatSafeEvent()
                }
                R.id.ll_left_open -> {   //最大化悬浮框
                    maxFloatLayoutEvent()
                }
                R.id.iv_sensitive_close -> {   //关闭敏感词文字，显示消息真实内容
                    onClickSensitiveClose()
                }

            }
        }
    }

    /**
     * Registers listeners only, so it must run once after mBinding and mGroupChatAdapter exist; a
     * second call would add a second set of text watchers.
     */
    private fun initListener() {
        mBinding.ivSelect.setOnClickListener(clickListener)
        mBinding.ivBack.setOnClickListener(clickListener)
        mBinding.ivPic.setOnClickListener(clickListener)
        mBinding.ivVideo.setOnClickListener(clickListener)
        mBinding.ivMore.setOnClickListener(clickListener)
        mBinding.tvReminderOnline.setOnClickListener(clickListener)
        mBinding.tvInviteBuyer.setOnClickListener(clickListener)
        mBinding.tvServiceIntervene.setOnClickListener(clickListener)
        mBinding.tvCheck.setOnClickListener(clickListener)
        mBinding.tvChangeBinding.setOnClickListener(clickListener)
        mBinding.tvTreatySign.setOnClickListener(clickListener)
        mBinding.tvBusinessComplete.setOnClickListener(clickListener)
        mBinding.tvTransactionRules.setOnClickListener(clickListener)
        mBinding.tvCheckButton.setOnClickListener(clickListener)
        mBinding.clCheckTop.setOnClickListener(clickListener)
        mBinding.clChangeTop.setOnClickListener(clickListener)
        mBinding.clTreatyTop.setOnClickListener(clickListener)
        mBinding.clCompleteTop.setOnClickListener(clickListener)
        mBinding.tvAccountCopy.setOnClickListener(clickListener)
        mBinding.tvPasswordCopy.setOnClickListener(clickListener)
        mBinding.tvCheckButton.setOnClickListener(clickListener)
        mBinding.tvChangePasswordCopy.setOnClickListener(clickListener)
        mBinding.tvChangeButton.setOnClickListener(clickListener)
        mBinding.tvTreatyButton.setOnClickListener(clickListener)
        mBinding.tvCompleteButton.setOnClickListener(clickListener)

        mBinding.ivProtectionClose.setOnClickListener(clickListener)
        mBinding.llGoUpdate.setOnClickListener(clickListener)
        mBinding.ivFloatClose.setOnClickListener(clickListener)
        mBinding.llLeftOpen.setOnClickListener(clickListener)
        mBinding.ivSensitiveClose.setOnClickListener(clickListener)
        mBinding.tvChangeAccountCopy.setOnClickListener(clickListener)

        // Handles only IME_ACTION_SEND; any other editor action is still consumed because the
        // lambda returns true.
        mBinding.etContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val content = mBinding.etContent.text.toString()
                val contentLength = content.length
                // Empty input sends nothing; the length is taken before trimming, so
                // whitespace-only text still goes on to a send.
                if (contentLength > 0) {
                    // With pending mentions, the send goes straight to sendMentionedMessage and
                    // skips the one-second throttle below.
                    if (mMentionedList.isNotEmpty()) { //@
                        sendMentionedMessage(6)
                    } else {
                        val time: Long = System.currentTimeMillis()
                        val timeD: Long = time - lastClickTime
                        // Throttle: with lastClickTime at 10,000, a send at 10,600 gives 600 and
                        // is dropped, while one at 11,000 gives 1000 and goes through.
                        // lastClickTime starts at 0, so the first send always passes.
                        if (timeD >= MIN_CLICK_DELAY_TIME) {
                            lastClickTime = time
                            sendTextMessage()
                        }
                    }
                }

            }
            // Returning true consumes the action, so the IME does not apply its default handling.
            true
        }
        mBinding.etContent.addTextChangedListener(object : TaoAppTextWatcher() {
            override fun afterChanged(s: Editable?) {
                val content = s.toString().trim()
                // Trimming first means "hi @ " also counts as ending in "@". The pop opens again
                // after every edit while the text still ends that way.
                if (content.isNotBlank() && content.endsWith("@")) {
                    // The chosen member's id is added without a duplicate check, and a member
                    // whose id is null adds nothing.
                    showRemindMemberBottomPop(this@TaoAppGroupChatActivity, remindMemberList) { member ->
                        member.id?.let { id ->
                            mMentionedList.add(id)
                        }
                    }
                }
            }
        })
        //加载浮窗UI
        initFloatView()
        //监听软键盘的弹出
        TaoAppSoftKeyBoardListener.setListener(this, object : TaoAppSoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            // Scrolls the list to its end each time the keyboard appears, so the newest message
            // stays visible above it.
            override fun keyBoardShow(height: Int) {
                scrollToPositionBottom()
            }

            override fun keyBoardHide(height: Int) {

            }
        })

        //增加子View点击事件
        mGroupChatAdapter.addChildClickViewIds(
            R.id.iv_my_img,
            R.id.iv_image,
            R.id.cv_video,
            R.id.iv_message_repeat,
            R.id.cl_sale
        )
        // Taps on the child ids registered above arrive here; the row's message decides the
        // action, and a row with a null message does nothing.
        mGroupChatAdapter.setOnItemChildClickListener { adapter, view, position ->
            val message = (adapter.data[position] as TaoAppGroupChatMessageContent).message
            message?.let {
                when (view.id) {
                    R.id.iv_my_img -> {
                        // Waiters are checked first. On the first matching sender id, info is
                        // requested and the return leaves the whole listener, so the sales check
                        // below is skipped.
                        mDetail?.waiter?.let {
                            it.forEach { item ->
                                if ( message.senderUserId == item.id ) {
                                    mViewModel.getWaiterInfo(item.id)
                                    return@setOnItemChildClickListener
                                }

                            }
                        }
                        // Reached only when no waiter matched; a sender matching neither waiters
                        // nor sales_id produces no request.
                        mDetail?.waiter_sales_list?.let {
                            if (message.senderUserId == it.sales_id) {
                                mViewModel.getWaiterInfo(it.sales_id)
                            }
                        }
                    }
                    // The cast requires the row's content to be an ImageMessage; a null mediaUrl
                    // shows nothing.
                    R.id.iv_image -> {
                        (message.content as ImageMessage).mediaUrl?.let {
                            this@TaoAppGroupChatActivity.showImageDialog(it.toString())
                        }
                    }
                    // The remote mediaUrl is preferred when present; otherwise the video dialog
                    // gets the local path instead.
                    R.id.cv_video -> {
                        if ((message.content as SightMessage).mediaUrl != null) {
                            (message.content as SightMessage).mediaUrl?.let {
                                TaoAppDialogUtils.showVideoDialog(this@TaoAppGroupChatActivity, it.toString()) {}
                            }
                        } else {
                            TaoAppDialogUtils.showVideoDialog(
                                this@TaoAppGroupChatActivity,
                                (message.content as SightMessage).localPath.toString()
                            ) {}
                        }
                    }
                    // Resending needs confirmation; cancel passes null, so it only closes the
                    // dialog.
                    R.id.iv_message_repeat -> {
                        val dialog = TaoAppCommonIosDialog.Builder(this@TaoAppGroupChatActivity)
                            .setTitle("重发该消息？")
                            .setCancel("取消", null)
                            .setConfirm("重发") {
                                resendMessage(message)
                            }
                            .create()
                        dialog.show()
                    }
                    R.id.cl_sale -> {
                        // Sellers get no action on sale-card taps.
                        if (!isSeller) {
                            // Two content types carry the card: "RC:IWNormalMsg" messages keep the
                            // payload in msgFields.content, while others are cast to
                            // TaoAppSaleCardMessage and use content.
                            if (message.objectName == "RC:IWNormalMsg"){
                                (message.content as TaoAppNormalMessage).msgFields?.let {
                                    val saleCardMessage = O000O0O00OO0OOO0O0Off().O000O0O00OOO0OOO0O0ff(it.content, TaoAppSaleCardMessageBean::class.java)
                                    // Without a sales_id nothing happens. With one, the click is
                                    // reported, a peer chat with that sales id opens, and this
                                    // screen finishes.
                                    saleCardMessage.sales_id?.let{ sales_id ->
                                        saleCardClickEvent()
                                        RouterManager.getInstance().openPeerChatActivity(sales_id, "chat", "", "")
                                        finish()
                                    }
                                }
                            } else {
                                (message.content as TaoAppSaleCardMessage).content?.let {
                                    val saleCardMessage = O000O0O00OO0OOO0O0Off().O000O0O00OOO0OOO0O0ff(it, TaoAppSaleCardMessageBean::class.java)
                                    saleCardMessage.sales_id?.let{ sales_id ->
                                        saleCardClickEvent()
                                        RouterManager.getInstance().openPeerChatActivity(sales_id, "chat", "", "")
                                        finish()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Long press only reacts on avatars and returns true for every child, marking the press as
        // handled.
        mGroupChatAdapter.setOnItemChildLongClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_my_img -> {
                    val message = (mGroupChatAdapter.getItem(position) as TaoAppGroupChatMessageContent).message
                    message?.let {
                        // Long-pressing your own avatar does nothing; the check compares against
                        // UserManager.user, so a null user lets every sender through.
                        if (it.senderUserId != UserManager.user?.id) { //不是自己
                            // The sender's nick and uid come from the message content's extra,
                            // read as PeerMessageExtra.
                            val messageExtra = O000O0O00OO0OOO0O0Off().O000O0O00OOO0OOO0O0ff(it.content.extra, PeerMessageExtra::class.java)
                            // With text already typed, the mention is appended. Otherwise the
                            // input is replaced by the mention and old ids are dropped first, so
                            // the list matches the new text.
                            if (mBinding.etContent.text.toString().isNotEmpty()) {
                                mBinding.etContent.append("@${messageExtra.userInfo?.fromNick}")

                                // The contains check keeps repeated long presses on the same user
                                // from adding the uid twice; a null uid adds nothing.
                                if (!mMentionedList.contains(messageExtra.userInfo?.fromUid)) {
                                    messageExtra.userInfo?.fromUid?.let { id ->
                                        mMentionedList.add(id)
                                    }
                                }
                            } else {
                                mMentionedList.clear()
                                mBinding.etContent.setText("@${messageExtra.userInfo?.fromNick}")

                                if (!mMentionedList.contains(messageExtra.userInfo?.fromUid)) {
                                    messageExtra.userInfo?.fromUid?.let { id ->
                                        mMentionedList.add(id)
                                    }
                                }
                            }
                            // Moves the cursor to the end, so typing continues after the inserted
                            // "@nick".
                            mBinding.etContent.setSelection(mBinding.etContent.text.toString().length)
                        }
                    }
                }
            }
            true
        }
        // A second watcher on the same field, kept apart from the "@" watcher above.
        mBinding.etContent.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // Clearing the input by any means drops all pending mentions, so the next send
                    // goes through the throttled text path.
                    if (s.isEmpty()) {
                        mMentionedList.clear()
                    }
                }
            }

        })
    }

    /**
     * 监听撤回消息的event
     */
    private fun initRecallMessageListener() {
        // Registers a global RongIMClient callback; it matches recalls to rows by messageId.
        RongIMClient.setOnRecallMessageListener { message, recallNotificationMessage ->
            try {
                // The String? equals extension treats two nulls as equal and a null on only one
                // side as a mismatch.
                if (message?.targetId.equals(targetId)) {
                    val findRecallMsg =
                        mGroupChatAdapter.data.find { it.message?.messageId == message?.messageId }
                    // If no row matches, find returns null, contains is false, and the list is
                    // left unchanged.
                    if (mGroupChatAdapter.data.contains(findRecallMsg)) {
                        mGroupChatAdapter.data.remove(findRecallMsg)
                        mGroupChatAdapter.notifyDataSetChanged()

                    }
                }
            } catch (e: Exception) {
                // Any exception thrown while editing the adapter is printed, not rethrown, so the
                // callback still reaches its return value.
                e.printStackTrace()
            }
            true
        }
    }
}
