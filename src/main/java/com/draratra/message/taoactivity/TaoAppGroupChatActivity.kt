package com.draratra.message.taoactivity

import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.draratra.base.bean.GroupAvoidBean
import com.draratra.base.bean.GroupChatDetailInfo
import com.draratra.base.bean.GroupChatWaiterBean
import com.draratra.base.bean.PeerMessageExtra
import com.draratra.base.bean.TaoAppButtonCanClickBean
import com.draratra.base.bean.TaoAppGroupChatMessageContent
import com.draratra.base.dialog.TaoAppCommonIosDialog
import com.draratra.base.dialog.showBottomIssuesDialog
import com.draratra.base.esion.ESignWebViewActivity
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taoext.showStoragePermission
import com.draratra.base.utils.TaoAppCopyUtils
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.ToastUtil
import com.draratra.base.widgets.TaoAppEvaluateMessage
import com.draratra.message.R
import com.draratra.message.databinding.ActivityGroupChatBinding
import com.draratra.message.taoadapter.TaoAppGroupChatContentAdapter
import com.draratra.message.taocommon.showChangeConfirmDialog
import com.draratra.message.taocommon.showGroupChatInfoDialog
import com.draratra.message.taocommon.showInputPasswordDialog
import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.ReceivedProfile
import java.util.Timer

/**
 * des : 群聊天页面
 */
@Route(path = "/ModuleMessage/GroupChatActivity")
class TaoAppGroupChatActivity() : TaoAppBaseChatActivity<TaoAppGroupChatViewModel, ActivityGroupChatBinding>(
    R.layout.activity_group_chat
) {

    /**
     * Selects which action the check, change and treaty buttons take: 1 to 3 for check, 4 and 5
     * for change, 6 and 7 for treaty. Any other value makes those buttons do nothing.
     */
    private var groupStatus: Int = 0
    /**
     * Read only when groupStatus is 5. Value 0 opens the signing dialog, 2 sends a reminder, and
     * any other value does nothing.
     */
    private var is_waiter_agree: Int = 0
    private var writerOffLine: Boolean = false
    private var groupIsClose: Boolean = false
    private var isSeller: Boolean = false
    private var mDetail: GroupChatDetailInfo? = null
    private var isSelect = false
    private var buttonClickableBean: TaoAppButtonCanClickBean?=null
    private var lastClickTime: Long = 0L

    private var lastSendTime = 0L
    private var lastSendTimeEvaluateMessage = 0L
    var targetId: String? = null
    private lateinit var mGroupChatAdapter: TaoAppGroupChatContentAdapter
    private var oldestMessageId = -1
    private var mMessageList: ArrayList<TaoAppGroupChatMessageContent> = arrayListOf()
    var mUnReadMessageList = ArrayList<Message>()
    private val mFirstReadList = arrayListOf<Message>()
    private val mMineUnreadList = ArrayList<Message>()
    val mMentionedList = ArrayList<String>()
    private val REQUEST_MSG_COUNT = 50
    private var mServiceButtonClick = true


    private var bulletIdList:List<Int> = ArrayList()
    private var remindMemberList:List<GroupChatWaiterBean> = ArrayList()
    private var isToHome = false
    private var timer: Timer? = null
    private var groupAvoidBean:GroupAvoidBean? = null
    /**
     * The loading popup is shown as soon as this is first read, because show() runs inside the
     * lazy initializer.
     */
    private val mLoading: BasePopupView by lazy {
        XPopup.Builder(this).dismissOnTouchOutside(false).asLoading().show()
    }

    /**
     * Every step is inside a try block, so a bad cast, bad JSON or a null user only prints a stack
     * trace for that one message.
     */
    private var receiveMessageWrapperListener = object : OnReceiveMessageWrapperListener() {
        override fun onReceivedMessage(message: Message?, profile: ReceivedProfile?) {
            if (message != null) {
                try {
                    // Only group messages for this chat's targetId are marked read and added to
                    // the list.
                    if (message.targetId == targetId && message.conversationType == Conversation.ConversationType.GROUP) {
                        //设置消息已读
                        if (message.content?.extra!=null) {
                            message.content?.extra?.let { setMsgRead(it,message) }
                        }else if (message.objectName=="CUS:EvaluateMsg") {
                            // The cast throws if the content is not a TaoAppEvaluateMessage, and
                            // the catch below swallows it.
                            val evaluateMessage = message.content as TaoAppEvaluateMessage
                            setMsgRead(evaluateMessage.extras,message)
                        }else{
                            sendReadReceiptResponse(message)
                        }
                        when (message.objectName) {
                            "RC:IWNormalMsg" -> {
                                val messageContent = buildCustomNormalMessage(message)
                                // A null result from buildCustomNormalMessage means the message is
                                // dropped rather than added.
                                if (messageContent!=null) {
                                    addMessage(messageContent)
                                }
                            }
                            "RC:ImgMsg" -> {
                                addMessage(builderImageMessage(message))
                            }
                            "RC:InfoNtf" -> {
                                // The gray notice is added before its extra is parsed. If the JSON
                                // is bad, the notice still shows and only the state change is
                                // lost.
                                addMessage(builderGraySystemMessage(message))
                                message.content?.extra?.let { extra ->
                                    val peerMessageExtra = Gson().fromJson(
                                        extra,
                                        PeerMessageExtra::class.java
                                    )
                                    when (peerMessageExtra.msgType) {
                                        "closeGroup" -> {
                                            // groupIsClose makes the action buttons show a toast,
                                            // and makes the picture and video buttons do nothing.
                                            groupIsClose = true
                                            // View changes go through runOnUiThread so they run on
                                            // the main thread, whichever thread delivers this
                                            // callback.
                                            runOnUiThread {
                                                mBinding.etContent.isEnabled = false
                                                // Clears any draft so text typed before the mute is
                                                // not left in the disabled field.
                                                mBinding.etContent.text = null
                                                mBinding.etContent.gravity = Gravity.CENTER
                                                mBinding.etContent.hint = "群禁言中"
                                                mBinding.ivSelect.isEnabled = false
                                                mBinding.ivSelect.alpha = 0.5f
                                            }
                                        }
                                        "closeOverGroup" -> {
                                            groupIsClose = false
                                            runOnUiThread {
                                                mBinding.etContent.isEnabled = true
                                                mBinding.etContent.hint = "请输入问题"
                                                mBinding.etContent.gravity = Gravity.START
                                                mBinding.ivSelect.isEnabled = true
                                                mBinding.ivSelect.alpha = 1f
                                            }
                                        }
                                        "deleteGroup" -> {
                                            back()
                                        }
                                        "trade" -> {
                                            // A trade notice reloads the button state instead of
                                            // changing any flag here.
                                            targetId?.let { mViewModel.getButtonCant(it) }
                                        }
                                        "salesGroup" ->{
                                            // A salesGroup notice reloads the whole group detail.
                                            targetId?.let { mViewModel.getGroupDetail(it) }
                                        }
                                    }
                                }
                            }
                            "RC:TxtMsg" -> {
                                addMessage(builderTextMessage(message))
                            }
                            "RC:SightMsg" -> {
                                addMessage(builderVideoMessage(message))
                            }
                            "CUS:SaleCardMsg" ->{
                                // Sale cards are shown only to non-sellers.
                                if (!isSeller) {
                                    addMessage(builderSaleCardMessage(message))
                                }
                            }
                            "CUS:EvaluateMsg" -> {
                                val mTextMessage = message.content as TaoAppEvaluateMessage
                                val peerMessageExtra = Gson().fromJson(mTextMessage.extras, PeerMessageExtra::class.java)
                                // An evaluate message is shown only to the user named in
                                // evaluate_user_id. If no user is logged in, the !! throws and the
                                // catch drops the message.
                                if (peerMessageExtra.evaluate_user_id==UserManager.user!!.id) {
                                    addMessage(builderEvaluateMessage(message))
                                }
                            }
                        }
                    }
                    // This runs for every received message, including ones from other
                    // conversations, because it sits outside the targetId check.
                    lastSendTime = message.sentTime
                    clearCurrentUnreadCount()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private val MIN_CLICK_DELAY_TIME = 500
    private val clickListener = object : TaoAppOnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.tv_account_copy -> TaoAppCopyUtils().copy(
                    this@TaoAppGroupChatActivity,
                    mBinding.tvAccount.text.toString()
                )
                R.id.tv_password_copy -> TaoAppCopyUtils().copy(
                    this@TaoAppGroupChatActivity,
                    mBinding.tvPassword.text.toString()
                )
                R.id.tv_change_account_copy -> TaoAppCopyUtils().copy(
                    this@TaoAppGroupChatActivity,
                    mBinding.tvChangeAccount.text.toString()
                )
                R.id.tv_change_password_copy -> TaoAppCopyUtils().copy(
                    this@TaoAppGroupChatActivity,
                    mBinding.tvChangePassword.text.toString()
                )
                // Every action button checks the same way: offline shows the offline dialog first,
                // then a muted group shows a toast, and only then does groupStatus pick the
                // action.
                R.id.tv_check_button -> {
                    if (writerOffLine) {
                        showOfflineDialog()
                    } else if (!groupIsClose) {
                        when (groupStatus) {
                            1 -> {
                                TaoAppCommonIosDialog.Builder(this@TaoAppGroupChatActivity)
                                    .setTitle("温馨提示")
                                    .setCancel("取消",null)
                                    .setContent("您已阅读交易规则，是否立即验号？")
                                    .setMode(TaoAppCommonIosDialog.Mode.DOUBLE_MODE)
                                    .setConfirm("确定") {
                                        // The message is sent only after the user confirms the
                                        // dialog. Cancel sends nothing.
                                        sendMessage(TaoAppChatContent.TYPE_AGREE, 0, null, null)
                                    }.create().show()
                            }
                            2 -> {
                                // The entered password is passed as the value of the password
                                // message.
                                showInputPasswordDialog(
                                    this@TaoAppGroupChatActivity
                                ) { password ->
                                    sendMessage(TaoAppChatContent.TYPE_INUTPASSWORD, 0, null, null, null, value = password)
                                }
                            }
                            3 -> {
                                TaoAppCommonIosDialog.Builder(this@TaoAppGroupChatActivity)
                                    .setTitle("确认换绑")
                                    .setContent("进入换绑将不可取消订单，是否确认验号完成并进行换绑流程？")
                                    .setMode(TaoAppCommonIosDialog.Mode.DOUBLE_MODE)
                                    .setCancel("取消",null)
                                    .setConfirm("确定") {
                                        // The dialog warns that the order cannot be cancelled
                                        // after this step, so the message is sent only from the
                                        // confirm button.
                                        sendMessage(TaoAppChatContent.TYPE_CHANGE_BINDDING, 0, null, null)
                                    }.create().show()

                            }
                        }
                    } else {
                        ToastUtil.showShortInCenter(this@TaoAppGroupChatActivity, "群已禁言")
                    }
                }
                R.id.tv_change_button -> {
                    if (writerOffLine) {
                        showOfflineDialog()
                    } else if (!groupIsClose) {
                        when (groupStatus) {
                            4 -> {
                                //开始协助新买家换绑
                                showChangeConfirmDialog(
                                    this@TaoAppGroupChatActivity,
                                    "确认开始协助买家换绑",
                                    "内容内容内容内容内容内容内容"
                                ) {
                                    sendMessage(TaoAppChatContent.TYPE_ASSIST_START, 0, null, null)
                                }
                            }
                            5 -> {
                                //请签订
                                when (is_waiter_agree) {
                                    0 -> {
                                        TaoAppCommonIosDialog.Builder(this@TaoAppGroupChatActivity).setTitle(
                                            getString(R.string.sure_apply_signed_protocol)
                                        ).setContent(
                                            getString(R.string.you_finish_account_change)
                                        ).setMode(
                                            TaoAppCommonIosDialog.Mode.DOUBLE_MODE
                                        ).setCancel("取消",null).setConfirm("确定") {
                                            sendMessage(TaoAppChatContent.TYPE_GUESS_SIGN, 0, null, null)
                                        }.create().show()
                                    }
                                    2 -> {
                                        //催签订
                                        targetId?.let {
                                            // This sends the agreementEve reminder through the
                                            // view model instead of posting a chat message.
                                            mViewModel.sendRemindMessage(it, "agreementEve", null, null)
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        ToastUtil.showShortInCenter(this@TaoAppGroupChatActivity, "群已禁言")
                    }
                }
                R.id.tv_treaty_button -> {
                    if (writerOffLine) {
                        showOfflineDialog()
                    } else if (!groupIsClose) {
                        when (groupStatus) {
                            6 -> {
                                //去签订
                                mDetail?.user_url?.let {
                                    ESignWebViewActivity.launch(this@TaoAppGroupChatActivity, it, "协议签订")
                                } ?: mDetail?.game_id?.let { gameId ->
                                    targetId?.let {
                                        TaoAppTreatyFlowActivity.launch(
                                            this@TaoAppGroupChatActivity,
                                            it,
                                            gameId,
                                            "agreement"
                                        )
                                    }
                                }
                            }
                            7 ->{
                                // This sends the selleCancelRefund reminder for status 7.
                                targetId?.let { mViewModel.sendRemindMessage(it, "selleCancelRefund",null,null) }
                            }
                        }
                    } else {
                        ToastUtil.showShortInCenter(this@TaoAppGroupChatActivity, "群已禁言")
                    }
                }
                R.id.iv_back -> back()
                R.id.iv_select -> {
                    // Each tap flips the state and passes the new value to showSelect.
                    isSelect = !isSelect
                    showSelect(isSelect)
                }
                // The four section headers work the same way: a tap toggles the section between
                // GONE and VISIBLE and swaps the arrow icon to match.
                R.id.cl_check_top -> if (mBinding.llCheckContent.visibility == View.GONE) {
                    mBinding.llCheckContent.visibility = View.VISIBLE
                    mBinding.icCheckOpen.setImageResource(R.mipmap.ic_check_close)
                } else {
                    mBinding.llCheckContent.visibility = View.GONE
                    mBinding.icCheckOpen.setImageResource(R.mipmap.ic_check_open)
                }
                R.id.cl_change_top -> if (mBinding.llChangeContent.visibility == View.GONE) {
                    mBinding.llChangeContent.visibility = View.VISIBLE
                    mBinding.icChangeOpen.setImageResource(R.mipmap.ic_check_close)
                } else {
                    mBinding.llChangeContent.visibility = View.GONE
                    mBinding.icChangeOpen.setImageResource(R.mipmap.ic_check_open)
                }
                R.id.cl_treaty_top -> if (mBinding.llTreatyContent.visibility == View.GONE) {
                    mBinding.llTreatyContent.visibility = View.VISIBLE
                    mBinding.icTreatyOpen.setImageResource(R.mipmap.ic_check_close)
                } else {
                    mBinding.llTreatyContent.visibility = View.GONE
                    mBinding.icTreatyOpen.setImageResource(R.mipmap.ic_check_open)
                }
                R.id.cl_complete_top -> if (mBinding.llCompleteContent.visibility == View.GONE) {
                    mBinding.llCompleteContent.visibility = View.VISIBLE
                    mBinding.icCompleteOpen.setImageResource(R.mipmap.ic_check_close)
                } else {
                    mBinding.llCompleteContent.visibility = View.GONE
                    mBinding.icCompleteOpen.setImageResource(R.mipmap.ic_check_open)
                }
                R.id.iv_more ->
                    showGroupChatInfoDialog(this@TaoAppGroupChatActivity,Gson().toJson(mDetail))
                R.id.iv_pic -> {
                    // No toast is shown here when offline or muted, so the tap is silently
                    // ignored. The picker opens only after storage permission is granted.
                    if (!writerOffLine && !groupIsClose) this@TaoAppGroupChatActivity.showStoragePermission(this@TaoAppGroupChatActivity) {
                        // A limit of 1 is passed to pickPicture.
                        PhotoPickManager.getInstance().pickPicture(this@TaoAppGroupChatActivity,1)
                    }
                }
                R.id.iv_video ->{
                    if (!writerOffLine && !groupIsClose) this@TaoAppGroupChatActivity.showStoragePermission(this@TaoAppGroupChatActivity) {
                        PhotoPickManager.getInstance().pickVideo(this@TaoAppGroupChatActivity)
                    }
                }
                R.id.tv_transaction_rules -> {
                    try {
                        mDetail?.let {
                            // The rules dialog needs the group detail and a non-empty
                            // bulletIdList. Any exception it throws is printed and ignored.
                            if (bulletIdList.isNotEmpty()) showBottomIssuesDialog(this@TaoAppGroupChatActivity,it.game_id,bulletIdList)
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                } //交易规则
                R.id.tv_reminder_online -> {
                    if (writerOffLine) {
                        showOfflineDialog()
                    } else if (!groupIsClose) {
                        // "1" means the reminder is still allowed. After sending, it is set to "0"
                        // locally, so later taps do nothing until the detail is reloaded.
                        if (mDetail?.remindSellerOnline == "1") {
                            // The code passed to sendMentionedMessage differs per button: 1 here,
                            // 3 for inviting the buyer, 2 for service.
                            sendMentionedMessage(1)
                            buttonIsCanClick(false, mBinding.tvReminderOnline)
                            mDetail?.remindSellerOnline = "0"
                        }
                    } else {
                        ToastUtil.showShortInCenter(this@TaoAppGroupChatActivity, "群已禁言")
                    }
                } //提醒卖家上线
                R.id.tv_invite_buyer -> {
                    if (writerOffLine) {
                        showOfflineDialog()
                    } else if (!groupIsClose) {
                        if (mDetail?.remindBuyOnline== "1") {
                            sendMentionedMessage(3)
                            buttonIsCanClick(false, mBinding.tvInviteBuyer)
                            mDetail?.remindBuyOnline = "0"
                        }
                    } else {
                        ToastUtil.showShortInCenter(this@TaoAppGroupChatActivity, "群已禁言")
                    }
                } //邀请买家上线
                R.id.tv_service_intervene -> {
                    if (writerOffLine) {
                        showOfflineDialog()
                    } else if (!groupIsClose) {
                        // This flag exists only in memory, so the service request can be sent once
                        // per activity instance and is reset when the activity is recreated.
                        if (mServiceButtonClick) {
                            sendMentionedMessage(2)
                            mServiceButtonClick = false
                            buttonIsCanClick(mServiceButtonClick, mBinding.tvServiceIntervene)
                        }
                    } else {
                        ToastUtil.showShortInCenter(this@TaoAppGroupChatActivity, "群已禁言")
                    }
                } //申请客服介入
                R.id.ll_left_open -> {
                    mBinding.llLeftOpen.visibility = View.GONE
                    // The left tab is hidden before the offline pop is shown.
                    showOfflinePop()
                }
                R.id.iv_sensitive_close -> {
                    mBinding.clSensitive.visibility = View.GONE
                }
                R.id.iv_protection_close -> {
                    mBinding.llUpdateProtection.visibility = View.GONE
                }
                R.id.ll_go_update ->{
                    // If order_no is null, the return leaves onMultiClick and nothing opens.
                    mDetail?.let {RouterManager.getInstance().openOrderBuyDetailActivity(it.order_no ?: return,false,false)}
                }
                R.id.iv_float_close ->{
                    mBinding.clGroupAvoid.visibility = View.GONE
                }
            }
        }

    }






}
