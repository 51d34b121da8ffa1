package com.draratra.message.taoactivity

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ui.appbar.picture.engine.ImageEngine
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.basic.PictureSelector
import com.draratra.base.bean.TaoAppGroupChatMessageContent
import com.draratra.base.help.UserManager
import com.draratra.base.taoext._smoothScrollToPosition
import com.draratra.base.utils.ToastUtil
import com.draratra.message.databinding.ActivityGroupChatBinding
import com.draratra.message.taoadapter.TaoAppGroupChatContentAdapter
import com.umeng.analytics.MobclickAgent
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessagePushConfig
import io.rong.imlib.model.ReadReceiptInfo
import io.rong.message.ImageMessage
import java.util.ArrayList
import java.util.HashMap

@Route(path = "/ModuleMessage/GroupChatActivity")
class TaoAppGroupChatActivity : TaoAppBaseChatActivity<TaoAppGroupChatViewModel, ActivityGroupChatBinding>() {
    /**
     * 会话目标id
     */
    var targetId:String?=null
    private var mMessageList: ArrayList<TaoAppGroupChatMessageContent> = arrayListOf()

    /**
     * 适配器
     */
    private lateinit var mGroupChatAdapter: TaoAppGroupChatContentAdapter

    /**
     * 待回复已读回执的消息
     */
    var mUnReadMessageList: ArrayList<Message> = arrayListOf()

    /**
     * 请求历史记录条数
     */
    private val REQUEST_MSG_COUNT = 20

    /**
     * Must be assigned before receiveGroupChatMessage runs, or the lateinit access throws.
     */
    private lateinit var receiveMessageWrapperListener: ReceiveMessageWrapperListener

    /**
     * 初始化recyclerView数据
     */
    private fun initRecyclerView() {
        // The receipt listeners read this adapter, so it must exist before monitorMessageReadState
        // is called.
        mGroupChatAdapter = TaoAppGroupChatContentAdapter(this)
        //设置从后面添加
        val layoutManager = LinearLayoutManager(this)
        // New items stay anchored to the bottom, so a short conversation sits next to the input
        // box.
        layoutManager.stackFromEnd = true
        //绑定适配器
        mBinding.rvContent.apply {
            setLayoutManager(layoutManager)
            adapter = mGroupChatAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false // 局部刷新
            // With no animator, all item animations are off, including inserts and moves.
            itemAnimator = null
        }

        //设置SmartRefresh事件
        mBinding.srlGroupRefresh.apply {
            setOnLoadMoreListener {
                // Fewer than one page of 20 messages means history is exhausted. With 12 messages,
                // load-more ends with no more data instead of requesting again.
                if (mMessageList.size >= REQUEST_MSG_COUNT) {
                    getGroupChatMessageList()
                } else {
                    finishLoadMoreWithNoMoreData()
                }

            }

            setOnRefreshListener {
                // Pull-to-refresh only closes the indicator. History is loaded through load-more.
                it.finishRefresh()
            }


        }


    }

    /**
     * 消息的已读状态
     */
    private fun monitorMessageReadState() {

        RongIMClient.setReadReceiptListener(object : RongIMClient.ReadReceiptListener {
            override fun onReadReceiptReceived(message: Message) {
            }

            override fun onMessageReceiptRequest(
                conversationType: Conversation.ConversationType,
                s: String,
                messageUId: String
            ) {
                Log.d("qqqq","回执"+s)
                try {
                    // Receipt requests for any other conversation are ignored, because the
                    // listener is registered for the whole client.
                    if (s == targetId){
                        var message: Message?
                        for (i in mGroupChatAdapter.itemCount - 1 downTo 0) {
                            val messageContent =  mGroupChatAdapter.getItem(i)
                            if (messageUId == messageContent.message?.uId) {
                                message =  mGroupChatAdapter.getItem(i).message
                                if (message == null) {
                                    continue
                                }
                                var info = message.readReceiptInfo

                                if (info == null) {
                                    info = ReadReceiptInfo()
                                    message.readReceiptInfo = info
                                }
                                // A message already marked and already answered is skipped, so no
                                // second response is sent for the same request.
                                if (info.isReadReceiptMessage && info.hasRespond()) {
                                    break
                                }
                                // The message is marked as a receipt message still awaiting a
                                // response before it is queued. ReadReceiptResponseCallback gets
                                // this message to update it.
                                info.setIsReadReceiptMessage(true)
                                info.setHasRespond(false)
                                mUnReadMessageList.add(message)
                                // The whole pending list goes out, not only this message, so
                                // earlier unanswered messages are answered in the same call.
                                RongIMClient.getInstance().sendReadReceiptResponse(
                                    Conversation.ConversationType.GROUP,
                                    targetId,
                                    mUnReadMessageList,
                                    ReadReceiptResponseCallback(
                                        this@TaoAppGroupChatActivity,
                                        message
                                    )
                                )
                                break
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Errors are only logged, so a failed lookup leaves the request unanswered.
                    e.printStackTrace()
                }

            }

            override fun onMessageReceiptResponse(
                conversationType: Conversation.ConversationType?,
                s: String?,
                messageUId: String?,
                hashMap: HashMap<String, Long>?) {
                try {
                    if (s == targetId) {
                        var message: Message?
                        for (i in mGroupChatAdapter.itemCount - 1 downTo 0) {
                            message = mGroupChatAdapter.getItem(i).message
                            if (messageUId == message?.uId) {
                                message =  mGroupChatAdapter.getItem(i).message
                                if (message != null) {
                                    val readReceiptInfo = message.readReceiptInfo
                                    // The responder map from this response replaces whatever list
                                    // the message held before.
                                    readReceiptInfo.respondUserIdList = hashMap
                                }
                                // The receipt listener is not assumed to run on the main thread,
                                // so the list refresh is posted to the main looper.
                                Handler(Looper.getMainLooper()).post { mGroupChatAdapter.notifyDataSetChanged() }
                                break
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })
    }


    /**
     * 图片信息的发送获取回调
     */
    fun postImageMessage(message: Message, num: Int, totalNum: Int) {
        RongIMClient.getInstance().sendMediaMessage(message, null, null,
            object : IRongCallback.ISendMediaMessageCallback {
                override fun onAttached(message: Message) {

                }

                override fun onProgress(message: Message, i: Int) {
                }

                override fun onSuccess(message: Message) {
                    // With a batch of images, the loading dialog closes only on the success of the
                    // item numbered totalNum, e.g. image 3 of 3.
                    if (num == totalNum) {
                        mLoading.dismiss()
                    }
                    addMessage(
                        builderImageMessage(message)
                    )
                    // A read receipt is requested only after the server accepts the message.
                    sendReadReceiptRequest(message)
                }

                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                    ToastUtil.showShort(this@TaoAppGroupChatActivity, "发送失败")
                    mLoading.dismiss()
                    // A failed message is still added to the list so it stays visible. The error
                    // code is then reported with the target id.
                    addMessage(
                        builderImageMessage(message)
                    )
                    sendReportError(message.targetId, errorCode.value)
                }

                override fun onCanceled(info: Message) {
                    mLoading.dismiss()
                }
            })
    }
    /**
     * 文字信息的发送获取回调
     */
    fun postTextMessage(message: Message) {
        RongIMClient.getInstance().sendMessage(message, null, null, object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message) {
            }
            override fun onSuccess(message: Message) {
                // The input is cleared on success and on failure alike.
                mBinding.etContent.setText("")
                addMessage(
                    builderTextMessage(message)
                )
                sendReadReceiptRequest(message)
            }
            override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                ToastUtil.showShort(this@TaoAppGroupChatActivity, "发送失败")
                mBinding.etContent.setText("")
                addMessage(builderTextMessage(message))
                sendReportError(message.targetId, errorCode.value)
            }
        })
    }

    /**
     * 视频信息的发送获取回调
     */
    fun postVideoMessage(message: Message) {
        RongIMClient.getInstance().sendMediaMessage(message, null, null, object : IRongCallback.ISendMediaMessageCallback {
            override fun onAttached(message: Message) {
                // For video the loading dialog opens once the message is attached and closes on
                // success, error or cancel.
                mLoading.show()
            }

            override fun onSuccess(info: Message)    {
                mLoading.dismiss()
                addMessage(
                    builderVideoMessage(info)
                )
                sendReadReceiptRequest(info)
            }
            override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                ToastUtil.showShort(this@TaoAppGroupChatActivity, "发送失败")
                mLoading.dismiss()
                addMessage(
                    builderVideoMessage(message)
                )
                sendReportError(message.targetId, errorCode.value)
            }

            override fun onProgress(message: Message, i: Int) {
                Log.d("pppp",i.toString())
            }

            override fun onCanceled(message: Message) {
                mLoading.dismiss()
            }

        })
    }

    /**
     * 聊天监听消息
     */
    private fun receiveGroupChatMessage() {
        //注册消息事件
        RongCoreClient.addOnReceiveMessageListener(receiveMessageWrapperListener)
    }

    /**
     * //友盟统计
     */
    private fun saleCardClickEvent() {
        val map: HashMap<String, String> = HashMap<String, String>()
        // user_id is left out when no user id is available, but the event is still sent.
        UserManager.user?.id?.let { map["user_id"] = it }
        map["click_time"] = System.currentTimeMillis().toString()
        MobclickAgent.onEvent(this@TaoAppGroupChatActivity, "Sales_Card_click", map)
    }

    /**
     * 滚动到最底部
     */
    private fun scrollToPositionBottom() {
        mBinding.rvContent._smoothScrollToPosition(mGroupChatAdapter.itemCount)
    }

    /**
     * 选择视屏或图片
     */
    fun selectPicOrVideo(type: Int) {
        PictureSelector.create(this).openGallery(type)
            .setSelectionMode(if (type == 1) 2 else 1)
            .setMaxVideoSelectNum(1)
            .setMaxSelectNum(5)
            .setImageEngine(ImageEngine.createImageEngine())
            .forResult(SelectPicOrVideoCallback(type,this))
    }

    /**
     * 发送图片信息
     */
    fun sendImageMessage(path: String, num: Int, totalNum: Int) {
        val messageContent = ImageMessage.obtain(Uri.parse("file://$path"), true)
        messageContent.extra = messageExtra
        val message = Message.obtain(
            targetId,
            Conversation.ConversationType.GROUP,
            messageContent
        )
        // Forcing detail content makes the push show this title and content.
        message.messagePushConfig =
            MessagePushConfig.Builder().setPushTitle("您收到一条消息")
                .setPushContent("图片")
                .setForceShowDetailContent(true)
                .build()
        postImageMessage(message, num, totalNum)
    }
}
