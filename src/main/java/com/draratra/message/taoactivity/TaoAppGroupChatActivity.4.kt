package com.draratra.message.taoactivity

import repackaged.json.core.JsonParser
import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.draratra.base.bean.GroupAvoidBean
import com.draratra.base.bean.GroupChatDetailInfo
import com.draratra.base.bean.GroupExtraBean
import com.draratra.base.bean.PeerMessageExtra
import com.draratra.base.bean.TaoAppGroupChatMessageContent
import com.draratra.base.bean.UserExtraBean
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.base.widgets.TaoAppEvaluateMessage
import com.draratra.message.databinding.ActivityGroupChatBinding
import com.draratra.message.taoadapter.TaoAppGroupChatContentAdapter
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import kotlin.math.abs
import kotlin.math.max

@Route(path = "/ModuleMessage/GroupChatActivity")
class TaoAppGroupChatActivity : TaoAppBaseChatActivity<TaoAppGroupChatViewModel, ActivityGroupChatBinding>() {
    private var mDetail: GroupChatDetailInfo? = null
    private var isSeller = false
    private lateinit var mGroupChatAdapter: TaoAppGroupChatContentAdapter
    var targetId: String? = null
    private var groupAvoidBean: GroupAvoidBean? = null
    private val REQUEST_MSG_COUNT = 20
    private var oldestMessageId = -1
    private var mMessageList = arrayListOf<TaoAppGroupChatMessageContent>()
    private val mFirstReadList = arrayListOf<Message>()
    private val mMineUnreadList = arrayListOf<Message>() //我未读的消息

    private var lastSendTime = 0L
    private var lastSendTimeEvaluateMessage = 0L

    val mLoading: BasePopupView by lazy {
        XPopup.Builder(this).asLoading()
    }

    private fun getGroupChatMessageList() {
        RongIMClient.getInstance().getHistoryMessages(
            Conversation.ConversationType.GROUP,
            targetId,
            oldestMessageId,
            REQUEST_MSG_COUNT,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(messages: List<Message>) {
                    // These lists are cleared for every page so that receipts and display entries
                    // are built only from the current batch.
                    mFirstReadList.clear()
                    mMessageList.clear()
                    mMineUnreadList.clear()
                    mBinding.srlGroupRefresh.finishRefresh()
                    // An empty page leaves the adapter and oldestMessageId unchanged; the refresh
                    // indicator above is still finished.
                    if (messages.isNotEmpty()) {
                        messages.forEach {
                            // Messages from other users get a read receipt response; this user's
                            // own messages with no receipt flag get a request below.
                            if (it.senderUserId != UserManager.user?.id) {
                                mFirstReadList += it
                            }
                            if (it.senderUserId == UserManager.user?.id && !it.readReceiptInfo.isReadReceiptMessage) {
                                mMineUnreadList += it
                            }
                            when (it.objectName) {
                                "RC:TxtMsg" -> mMessageList.add(builderTextMessage(it))
                                "RC:ImgMsg" -> mMessageList.add(builderImageMessage(it))
                                "RC:SightMsg" -> mMessageList.add(builderVideoMessage(it))
                                "RC:InfoNtf" -> mMessageList.add(
                                    builderGraySystemMessage(it)
                                )
                                "CUS:SaleCardMsg" -> {
                                    //只有买家才能接受
                                    if (!isSeller) {
                                        mMessageList.add(builderSaleCardMessage(it))
                                    }
                                }
                                "RC:IWNormalMsg" -> buildCustomNormalMessage(it)?.let { entity ->
                                    mMessageList.add(entity)
                                }
                                "CUS:EvaluateMsg" -> {
                                    val imEvaluateMessage = it.content as TaoAppEvaluateMessage
                                    val bean = JsonParser().fromJson(
                                        imEvaluateMessage.extras,
                                        PeerMessageExtra::class.java
                                    )
                                    // The non-null assertion means this branch expects a signed-in
                                    // user. The message is listed only for the user who is asked
                                    // to evaluate.
                                    if (bean.evaluate_user_id == UserManager.user!!.id) {
                                        mMessageList.add(builderEvaluateMessage(it))
                                    }else{
                                        // Evaluate messages hidden from this user still move
                                        // lastSendTimeEvaluateMessage forward, so lastSendTime
                                        // covers them too.
                                        lastSendTimeEvaluateMessage = max(lastSendTimeEvaluateMessage, it.sentTime)
                                    }
                                }
                            }
                        }
                        sendReadReceiptResponse(mFirstReadList)
                        mMineUnreadList.forEach {
                            sendReadReceiptRequest(it)
                        }
                        // -1 marks the first page, which replaces the adapter contents; later
                        // pages are older history and are inserted at index 0, above what is
                        // already shown.
                        if (oldestMessageId == -1) {
                            mGroupChatAdapter.setNewInstance(mMessageList.reversed().toMutableList())
                            if (mGroupChatAdapter.data.isNotEmpty()) {
                                // This takes the newest shown message's time, raised to the newest
                                // hidden evaluate time. For example, 1000 and 1500 give 1500.
                                lastSendTime = mGroupChatAdapter.data[mGroupChatAdapter.itemCount - 1].sentTime
                                    .coerceAtLeast(lastSendTimeEvaluateMessage)
                            }


                            // The list is shown reversed, so its last element is treated as the
                            // oldest; the next fetch continues from before this message id.
                            oldestMessageId = messages.last().messageId
                        } else {
                            mGroupChatAdapter.addData(0, mMessageList.reversed())
                            oldestMessageId = messages.last().messageId
                        }
                        clearCurrentUnreadCount()
                    }
                }
                
                override fun onError(e: RongIMClient.ErrorCode?) {
                
                }
            })
    }

    /**
     * For a missing user, toString() on null yields the text "null" rather than an empty field.
     */
    private fun getMessageExtra(): String {
        val extra = PeerMessageExtra(
            UserExtraBean(
                UserManager.user?.id.toString(),
                UserManager.user?.nickname.toString(),
                UserManager.user?.avatar.toString(),
                "",
                "",
                ""
            ), GroupExtraBean(mDetail?.title, mDetail?.game_icon)
        )
        return JsonParser().toJson(extra)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initFloatView() {
        val temp = intArrayOf(0, 0)
        var isDrag = false
        var clickTime = 0L
        var downX = 0
        var downY = 0
        mBinding.clGroupAvoid.setOnTouchListener { v, event ->
            val rawX = event.rawX.toInt()
            val rawY = event.rawY.toInt()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isDrag = false
                    temp[0] = event.x.toInt()
                    // These are the finger's offsets from the view's left and top edges, so during
                    // a move the view stays at the same point under the finger.
                    temp[1] = rawY - v.top
                    downX = event.x.toInt()
                    downY = event.y.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    v.layout(
                        rawX - temp[0],
                        rawY - temp[1],
                        rawX + v.width - temp[0],
                        rawY - temp[1] + v.height
                    )
                    val curX = event.x.toInt()
                    val curY = event.y.toInt()
                    val distanceX = abs((downX - curX))
                    val distanceY = abs((downY - curY))

                    // Any move of more than 1px from the down point turns the gesture into a drag,
                    // and its release will not open the link.
                    if (distanceX > 1 || distanceY > 1) {
                        isDrag = true
                    }
                    v.postInvalidate()
                }
                MotionEvent.ACTION_UP -> {
                    //创建父容器的布局参数属性
                    val lp = ConstraintLayout.LayoutParams(
                        TaoAppScreenUtil.dp2px(this, 70f),
                        TaoAppScreenUtil.dp2px(this, 70f)
                    )

                    //让它左边距离父容器左边 0
                    lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    //让它上边距离父容器上边距 0
                    lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID

                    // Positions set with layout() are lost on the next layout pass, so the final
                    // spot is stored as start and top margins in the 70dp layout params.
                    lp.leftMargin = v.left
                    lp.topMargin = v.top
                    v.layoutParams = lp
                    if (!isDrag) {
                        val currentTime = System.currentTimeMillis()
                        // A tap within 500ms of the previous tap is ignored. clickTime is updated
                        // even when the tap is ignored.
                        if ((currentTime - clickTime) > 500) {
                            groupAvoidBean?.let { bean ->
                                if (bean.showflg == 1) {
                                    bean.url?.let {
                                        // The flag is joined with &, so the URL is expected to
                                        // already have a query string.
                                        RouterManager
                                            .getInstance()
                                            .openWebViewActivity(
                                                "$it&is_navbar=false",
                                                bean.title
                                            )
                                    }
                                }
                            }
                        }
                        clickTime = currentTime
                    }
                }
            }
            // Returning true consumes DOWN, so this view keeps getting the MOVE and UP events.
            true
        }
    }
}
