/*
 * Runs the group chat screen where a buyer, a seller and support staff move an account trade
 * through numbered flow steps. `initView` reads the group id and asks the view model for detail,
 * bulletins and config. The observers in `createObserve` fill the shared state (`mDetail`,
 * `isSeller`, `groupStatus`, `writerOffLine`, `groupIsClose`), and that state gates every button
 * in `clickListener`. One observer chain runs in order: detail, then button availability, then
 * flow status, then `initFlowStatus`. History pages and live messages from RongIM go through the
 * `builder*` methods into `TaoAppGroupChatMessageContent` items, and `addMessage` places them in
 * the adapter. Outgoing text, media, mention and system messages carry a Gson JSON extra, and the
 * screen sends and answers read receipts. `initRecyclerView` must run before `initListener`,
 * because the adapter is `lateinit`.
 */
package com.draratra.message.taoactivity

import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.draratra.base.help.glide.GlideEngine
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.ReceivedProfile
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draratra.base.BaseApplication
import com.draratra.base.bean.GroupAvoidBean
import com.draratra.base.bean.GroupChatDetailInfo
import com.draratra.base.bean.GroupChatWaiterBean
import com.draratra.base.bean.GroupExtraBean
import com.draratra.base.bean.PeerMessageExtra
import com.draratra.base.bean.TaoAppBulletListBean
import com.draratra.base.bean.TaoAppButtonCanClickBean
import com.draratra.base.bean.TaoAppButtonType
import com.draratra.base.bean.TaoAppConfigBean
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.bean.TaoAppGroupChatMessageContent
import com.draratra.base.bean.TaoAppGroupStatusBean
import com.draratra.base.bean.TaoAppSaleCardMessageBean
import com.draratra.base.bean.UserExtraBean
import com.draratra.base.dialog.TaoAppCommonIosDialog
import com.draratra.base.dialog.showBottomIssuesDialog
import com.draratra.base.esion.ESignWebViewActivity
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taoext.TaoAppChatItemType
import com.draratra.base.taoext._smoothScrollToPosition
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.taoext.showStoragePermission
import com.draratra.base.utils.TaoAppCopyUtils
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.base.utils.TaoAppSensitiveWordCheckUtil
import com.draratra.base.utils.TaoAppSoftKeyBoardListener
import com.draratra.base.utils.TaoAppUtil
import com.draratra.base.utils.ToastUtil
import com.draratra.base.widgets.TaoAppEvaluateMessage
import com.draratra.base.widgets.TaoAppNormalMessage
import com.draratra.base.widgets.TaoAppSaleCardMessage
import com.draratra.base.widgets.TaoAppTextWatcher
import com.draratra.message.R
import com.draratra.message.databinding.ActivityGroupChatBinding
import com.draratra.message.taoadapter.TaoAppGroupChatContentAdapter
import com.draratra.message.taocommon.TaoAppDialogUtils
import com.draratra.message.taocommon.TaoAppReturnOfflinePop
import com.draratra.message.taocommon.showChangeConfirmDialog
import com.draratra.message.taocommon.showGroupChatInfoDialog
import com.draratra.message.taocommon.showInputPasswordDialog
import com.draratra.message.taocommon.showRemindMemberBottomPop
import com.draratra.message.taocommon.showServiceInfoDialog
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.umeng.analytics.MobclickAgent
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.MentionedInfo
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.MessagePushConfig
import io.rong.imlib.model.ReadReceiptInfo
import io.rong.message.ImageMessage
import io.rong.message.InformationNotificationMessage
import io.rong.message.SightMessage
import io.rong.message.TextMessage
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs
import kotlin.math.max
import org.greenrobot.eventbus.ThreadMode

/**
 * des : 群聊天页面
 */
@Route(path = "/ModuleMessage/GroupChatActivity")
class TaoAppGroupChatActivity() : TaoAppBaseChatActivity<TaoAppGroupChatViewModel, ActivityGroupChatBinding>(
    R.layout.activity_group_chat
) {

    /**
     * Current flow step, copied from `groupStatusValue` just before `initFlowStatus` runs.
     * `clickListener` uses it to pick the action for each step button: 1–3 for the check button,
     * 4–5 for the change button, 6–7 for the treaty button. Values outside those sets make the
     * matching button do nothing.
     */
    private var groupStatus: Int = 0
    /**
     * Copied from the status bean together with `groupStatus`. At step 5 the change button opens
     * the agreement dialog when the value is 0. It sends an "agreementEve" reminder when the value
     * is 2, and does nothing for any other value.
     */
    private var is_waiter_agree: Int = 0
    /**
     * True while the last `writerLeaveValue` reported `is_leave == 1`. Every step and reminder
     * button checks this first and shows the offline dialog instead of acting. The picture and
     * video buttons do nothing while it is set.
     */
    private var writerOffLine: Boolean = false
    /**
     * Set from `group_is_close == 1` on each detail load. The "closeGroup" and "closeOverGroup"
     * notifications switch it live. When true, step and reminder buttons only show a muted toast,
     * and media picking is blocked.
     */
    private var groupIsClose: Boolean = false
    /**
     * True only when the logged-in user's id equals the detail's seller id. It stays false when
     * the user matches the buyer, matches neither, or before any detail has arrived, so buyer-side
     * rendering rules apply by default.
     */
    private var isSeller: Boolean = false
    /**
     * Latest group detail from the view model. Most readers use `?.` and silently skip or leave
     * fields empty while it is null. The `!!` uses in the waiter-info observer would throw if that
     * observer fired first.
     */
    private var mDetail: GroupChatDetailInfo? = null
    /**
     * Toggled by `iv_select`; passed to `showSelect` to show or hide the option panel.
     */
    private var isSelect = false
    /**
     * Last button-availability response. `initFlowStatus` enables the seller's step-2 check button
     * only once this is non-null.
     */
    private var buttonClickableBean: TaoAppButtonCanClickBean?=null
    /**
     * Time of the last accepted plain text send. Together with `MIN_CLICK_DELAY_TIME`, it makes a
     * second IME send within 1000 ms do nothing.
     */
    private var lastClickTime: Long = 0L

    /**
     * Cutoff passed to `clearMessagesUnreadStatus`. It is set from the newest loaded item on the
     * first page, or from each received message's sent time.
     */
    private var lastSendTime = 0L
    /**
     * Largest sent time among evaluate messages that target another user and so are not shown. It
     * is merged into `lastSendTime` on the first page so that hidden messages still fall under the
     * unread cutoff.
     */
    private var lastSendTimeEvaluateMessage = 0L
    /**
     * Group id taken from the "groupId" intent extra. If that extra is missing, the detail is
     * never requested and every `targetId?.let` call is skipped.
     */
    var targetId: String? = null
    /**
     * Assigned in `initRecyclerView`. Any use before that throws, which is why `initView` calls
     * `initRecyclerView` before `initListener` and before observers can deliver data.
     */
    private lateinit var mGroupChatAdapter: TaoAppGroupChatContentAdapter
    /**
     * -1 means no history page has been loaded, so the fetch starts from the newest message. After
     * each page it holds the id of that page's last (oldest) message, which anchors the next older
     * page.
     */
    private var oldestMessageId = -1
    /**
     * Scratch list rebuilt for every fetched page, in the order the SDK returned. It is reversed
     * before reaching the adapter, so the oldest message shows on top.
     */
    private var mMessageList: ArrayList<TaoAppGroupChatMessageContent> = arrayListOf()
    /**
     * Messages for which a read-receipt request from another member has been answered. The whole
     * list is passed to `sendReadReceiptResponse` each time a new one is added.
     */
    var mUnReadMessageList = ArrayList<Message>()
    /**
     * Messages in the current page that other members sent. They are answered with one batch
     * read-receipt response after the page is built.
     */
    private val mFirstReadList = arrayListOf<Message>()
    /**
     * The user's own messages in the current page that are not yet marked as receipt messages.
     * Each one gets its own `sendReadReceiptRequest`.
     */
    private val mMineUnreadList = ArrayList<Message>()
    /**
     * User ids placed in the `MentionedInfo` of mention and system messages. Ids are added by the
     * preset mention types and by long-pressing an avatar. The list is cleared whenever the input
     * text becomes empty.
     */
    val mMentionedList = ArrayList<String>()
    /**
     * Page size for history fetches. Load-more continues only while a page comes back full.
     */
    private val REQUEST_MSG_COUNT = 50
    /**
     * Size of the last fetched page. For example, a page of 37 messages makes the next load-more
     * call `finishLoadMoreWithNoMoreData` instead of fetching.
     */
    private var mLastFetchedCount = 0
    /**
     * Lets the service-intervene request go out once per screen instance. It is set false after
     * the first send and never set back here.
     */
    private var mServiceButtonClick = true


    /**
     * Bulletin ids in list order, refilled by `handleBulletList`. The transaction-rules dialog
     * opens only when this is non-empty.
     */
    private var bulletIdList: MutableList<Int> = ArrayList()
    /**
     * Candidates for the @-member picker, rebuilt on every detail load. Waiters are added with
     * type 1, the sales member with type 4, then the other party: the seller with type 3 when the
     * user is the buyer, or the buyer with type 2 when the user is the seller.
     */
    private var remindMemberList: MutableList<GroupChatWaiterBean> = mutableListOf() // 呼叫成员列表
    /**
     * From the "isToHome" intent extra. When true, `back()` opens the main activity instead of
     * just finishing.
     */
    private var isToHome = false
    /**
     * Created only when a group id was passed. Tasks are scheduled on it by the detail observer,
     * and it is cancelled in `onDestroy`.
     */
    private var timer: Timer? = null
    /**
     * Parsed from the safeguard config JSON. The floating view reads its `showflg` and `url` on
     * tap.
     */
    private var groupAvoidBean:GroupAvoidBean? = null

    /**
     * Handles every incoming RongIM message. Only messages for this group id and of GROUP type are
     * acknowledged and rendered. Each rendered message is routed by `objectName` to a builder, and
     * notifications can also change group state. Any exception inside the try block is printed and
     * ends handling of that message.
     */
    private var receiveMessageWrapperListener = object : OnReceiveMessageWrapperListener() {
        override fun onReceivedMessage(message: Message?, profile: ReceivedProfile?) {
            if (message != null) {
                try {
                    if (message.targetId == targetId && message.conversationType == Conversation.ConversationType.GROUP) {
                        //设置消息已读
                        if (message.content?.extra!=null) {
                            message.content?.extra?.let { setMsgRead(it,message) }
                        }else if (message.objectName=="CUS:EvaluateMsg") {
                            // The cast relies on `objectName` matching the content class. A
                            // mismatch throws and is caught below, which also skips rendering and
                            // the unread update for this message.
                            val evaluateMessage = message.content as TaoAppEvaluateMessage
                            setMsgRead(evaluateMessage.extras,message)
                        }else{
                            sendReadReceiptResponse(message)
                        }
                        when (message.objectName) {
                            "RC:IWNormalMsg" -> {
                                // Returns null for custom normal messages other than a sale card
                                // or an evaluate card addressed to this user. Those messages are
                                // not shown.
                                val messageContent = buildCustomNormalMessage(message)
                                if (messageContent!=null) {
                                    addMessage(messageContent)
                                }
                            }
                            "RC:ImgMsg" -> {
                                addMessage(builderImageMessage(message))
                            }
                            "RC:InfoNtf" -> {
                                // The notification is rendered first. Its extra is then parsed for
                                // commands that change group state, and unknown `msgType` values
                                // only leave the rendered item.
                                addMessage(builderGraySystemMessage(message))
                                message.content?.extra?.let { extra ->
                                    val peerMessageExtra = Gson().fromJson(
                                        extra,
                                        PeerMessageExtra::class.java
                                    )
                                    when (peerMessageExtra.msgType) {
                                        "closeGroup" -> {
                                            // The flag changes at once, so click checks see the
                                            // mute even before the posted UI update runs.
                                            groupIsClose = true
                                            runOnUiThread {
                                                mBinding.etContent.isEnabled = false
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
                                            // A dissolved group closes the screen through
                                            // `back()`, which honors `isToHome`.
                                            back()
                                        }
                                        "trade" -> {
                                            // A trade notification refreshes button availability.
                                            // That observer then asks for the group status, which
                                            // redraws the flow cards.
                                            targetId?.let { mViewModel.getButtonCant(it) }
                                        }
                                        "salesGroup" ->{
                                            // A "salesGroup" notification reloads the whole
                                            // detail, which reruns the detail observer and its
                                            // chain.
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
                                // Sale cards are shown only to buyers, matching the filter used
                                // when loading history.
                                if (!isSeller) {
                                    addMessage(builderSaleCardMessage(message))
                                }
                            }
                            "CUS:EvaluateMsg" -> {
                                val mTextMessage = message.content as TaoAppEvaluateMessage
                                val peerMessageExtra = Gson().fromJson(mTextMessage.extras, PeerMessageExtra::class.java)
                                // An evaluate card is shown only to the user being evaluated. The
                                // `!!` throws when no user is logged in, and the catch below
                                // absorbs it.
                                if (peerMessageExtra.evaluate_user_id==UserManager.user!!.id) {
                                    addMessage(builderEvaluateMessage(message))
                                }
                            }
                        }
                    }
                    // Moves the unread cutoff to this message, so `clearCurrentUnreadCount` marks
                    // everything up to it as read.
                    lastSendTime = message.sentTime
                    clearCurrentUnreadCount()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Minimum gap in milliseconds between two accepted plain text sends from the keyboard.
     */
    private val MIN_CLICK_DELAY_TIME = 1000
    /**
     * One multi-click listener shared by every view wired in `initListener`, dispatching on view
     * id. Step and reminder buttons check `writerOffLine` first, then `groupIsClose`, and act only
     * when both allow it.
     */
    private val clickListener = object : TaoAppOnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                // The four copy buttons pass the text currently shown in the matching field to
                // `TaoAppCopyUtils`.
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
                // The check button's action depends on `groupStatus`. Step 1 asks for confirmation
                // before checking, step 2 opens the password input dialog, and step 3 confirms
                // moving to rebinding. Any other step does nothing.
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
                                    .setConfirm("确定", CheckRemindClickListener(this@TaoAppGroupChatActivity))
                                    .create().show()
                            }
                            2 -> {
                                showInputPasswordDialog(
                                    this@TaoAppGroupChatActivity,
                                    BuyVerificationInputListener(this@TaoAppGroupChatActivity)
                                )
                            }
                            3 -> {
                                TaoAppCommonIosDialog.Builder(this@TaoAppGroupChatActivity)
                                    .setTitle("确认换绑")
                                    .setContent("进入换绑将不可取消订单，是否确认验号完成并进行换绑流程？")
                                    .setMode(TaoAppCommonIosDialog.Mode.DOUBLE_MODE)
                                    .setCancel("取消",null)
                                    .setConfirm("确定", ChangingBindingClickListener(this@TaoAppGroupChatActivity))
                                    .create().show()

                            }
                        }
                    } else {
                        ToastUtil.showShortInCenter(this@TaoAppGroupChatActivity, "群已禁言")
                    }
                }
                // The change button acts only at steps 4 and 5. At step 4 it confirms helping the
                // buyer rebind; at step 5 the action depends on `is_waiter_agree`.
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
                                    "内容内容内容内容内容内容内容",
                                    BuyChangingBindingConfirmListener(this@TaoAppGroupChatActivity)
                                )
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
                                        ).setCancel("取消",null).setConfirm("确定", WaiterAgreeClickListener(this@TaoAppGroupChatActivity))
                                            .create().show()
                                    }
                                    2 -> {
                                        //催签订
                                        targetId?.let {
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
                // At step 6 the treaty button opens the e-sign web page when the detail has a
                // `user_url`. When it has none, it falls back to the treaty flow screen, which
                // needs both `game_id` and `targetId`. At step 7 it sends a "selleCancelRefund"
                // reminder.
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
                                targetId?.let { mViewModel.sendRemindMessage(it, "selleCancelRefund",null,null) }
                            }
                        }
                    } else {
                        ToastUtil.showShortInCenter(this@TaoAppGroupChatActivity, "群已禁言")
                    }
                }
                R.id.iv_back -> back()
                R.id.iv_select -> {
                    // Flips the panel flag and applies it; a second tap hides the panel again.
                    isSelect = !isSelect
                    showSelect(isSelect)
                }
                // The four collapsible cards each swap between gone and visible and switch the
                // arrow icon to match.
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
                // The detail is serialized back to JSON for the info dialog. A null detail becomes
                // the JSON text "null".
                R.id.iv_more ->
                    showGroupChatInfoDialog(this@TaoAppGroupChatActivity,Gson().toJson(mDetail))
                R.id.iv_pic -> {
                    // Pictures can be picked only while support staff are online and the group is
                    // not muted. The permission outcome goes to the listener object.
                    if (!writerOffLine && !groupIsClose) this@TaoAppGroupChatActivity.showStoragePermission(this@TaoAppGroupChatActivity,
                        PickPictureOnPermissionListener(this@TaoAppGroupChatActivity))
                }
                R.id.iv_video ->{
                    if (!writerOffLine && !groupIsClose) this@TaoAppGroupChatActivity.showStoragePermission(this@TaoAppGroupChatActivity,
                        PickVideoOnPermissionListener(this@TaoAppGroupChatActivity))
                }
                // Opens the rules dialog only when the detail has loaded and at least one bulletin
                // id exists. Exceptions are printed and ignored.
                R.id.tv_transaction_rules -> {
                    try {
                        mDetail?.let {
                            if (bulletIdList.isNotEmpty()) showBottomIssuesDialog(this@TaoAppGroupChatActivity,it.game_id,bulletIdList)
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                } //交易规则
                // Sends the remind-seller mention only while the detail flag is "1". The flag is
                // then set to "0" locally, so further taps do nothing until a reload brings back
                // "1".
                R.id.tv_reminder_online -> {
                    if (writerOffLine) {
                        showOfflineDialog()
                    } else if (!groupIsClose) {
                        if (mDetail?.remindSellerOnline == "1") {
                            sendMentionedMessage(1)
                            buttonIsCanClick(false, mBinding.tvReminderOnline)
                            mDetail?.remindSellerOnline = "0"
                        }
                    } else {
                        ToastUtil.showShortInCenter(this@TaoAppGroupChatActivity, "群已禁言")
                    }
                } //提醒卖家上线
                // Same one-shot pattern as the seller reminder, using the buyer flag and mention
                // type 3.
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
                // The service request goes out at most once. The button is greyed afterwards, and
                // later taps are ignored because `mServiceButtonClick` stays false.
                R.id.tv_service_intervene -> {
                    if (writerOffLine) {
                        showOfflineDialog()
                    } else if (!groupIsClose) {
                        if (mServiceButtonClick) {
                            sendMentionedMessage(2)
                            mServiceButtonClick = false
                            buttonIsCanClick(mServiceButtonClick, mBinding.tvServiceIntervene)
                        }
                    } else {
                        ToastUtil.showShortInCenter(this@TaoAppGroupChatActivity, "群已禁言")
                    }
                } //申请客服介入
                // Hides the side tab and reopens the offline pop. Dismissing that pop shows the
                // tab again while staff are offline and the user is a buyer.
                R.id.ll_left_open -> {
                    mBinding.llLeftOpen.visibility = View.GONE
                    showOfflinePop()
                }
                R.id.iv_sensitive_close -> {
                    mBinding.clSensitive.visibility = View.GONE
                }
                R.id.iv_protection_close -> {
                    mBinding.llUpdateProtection.visibility = View.GONE
                }
                R.id.ll_go_update ->{
                    // A null `order_no` returns from `onMultiClick`, so nothing opens.
                    mDetail?.let {RouterManager.getInstance().openOrderBuyDetailActivity(it.order_no ?: return,false,false)}
                }
                R.id.iv_float_close ->{
                    mBinding.clGroupAvoid.visibility = View.GONE
                }
            }
        }

    }

    /**
     * 添加一条消息 到聊天窗口中
     *
     * @param info 消息对象
     */
    private fun addMessage(info: TaoAppGroupChatMessageContent) {
        // Runs on the UI thread. An item whose `messageId` already exists is replaced at the same
        // index without scrolling; otherwise the item is appended. A new item scrolls the list
        // only if the current user's role id on it matches. For example, a buyer viewing any text
        // item whose `buyerId` came from the detail scrolls. System and evaluate items never set
        // `buyerId` or `sellerId`, so they never scroll.
        runOnUiThread {
            var isScrollToBottom = false
            try {
                val content =
                    mGroupChatAdapter.data.firstOrNull { it.message?.messageId == info.message?.messageId}

                if (content != null) {
                    val indexOf = mGroupChatAdapter.data.indexOf(content)
                    mGroupChatAdapter.removeAt(indexOf)
                    mGroupChatAdapter.addData(indexOf, info)

                } else {
                    mGroupChatAdapter.addData(info)

                    isScrollToBottom = if (isSeller) {
                        info.sellerId == UserManager.user?.id
                    } else {
                        info.buyerId == UserManager.user?.id
                    }

                    if (isScrollToBottom) {
                        scrollToPositionBottom()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 返回键
     */
    private fun back() {
        // With `isToHome` the main activity is opened instead of finishing this screen.
        if (isToHome)
            RouterManager.getInstance().openMainActivity(0)
        else {
            finish()
        }
    }

    /**
     * 将自定义消息转为聊天对象
     */
    private fun buildCustomNormalMessage(message: Message): TaoAppGroupChatMessageContent? {
        // Returns a chat item only for a sale card, or for an evaluate card whose extra names the
        // current user. Every other type, or any parse or cast exception, returns null.
        try {
            with(message) {
                val normalMessage: TaoAppNormalMessage = this.content as TaoAppNormalMessage
                when (normalMessage.msgType) {
                    "CUS:EvaluateMsg" -> {
                        val msgFields = normalMessage.msgFields
                        // The evaluate card's target is read from `msgFields.extra`. Missing
                        // fields mean no item is shown.
                        if (msgFields != null && Gson().fromJson(
                                msgFields.extra,
                                PeerMessageExtra::class.java
                            ).evaluate_user_id == UserManager.user!!.id
                        ) {
                            return builderEvaluateMessage(this)
                        }
                    }
                    "CUS:SaleCardMsg" -> {
                        return builderSaleCardMessage(this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 将评价消息转为聊天对象
     *
     * @param message 消息对象
     */
    private fun builderEvaluateMessage(message: Message): TaoAppGroupChatMessageContent {
        // Copies the send status and times from the message. No group detail is applied, so these
        // items carry no buyer or seller id and `addMessage` never scrolls for them.
        val chatContent =
            TaoAppGroupChatMessageContent()
        chatContent.message = message
        chatContent.sendStatus = message.sentStatus
        chatContent.sentTime = message.sentTime
        chatContent.receivedTime = message.receivedTime
        chatContent.message?.let {
            it.content?.extra  = message.content?.extra
        }
        chatContent.type = TaoAppChatItemType.CHAT_ITEM_TYPE_EVALUATE_CUSTOMER
        return chatContent
    }

    /**
     * 将通知消息转为聊天对象
     *
     * @param message 消息对象
     */
    private fun builderGraySystemMessage(message: Message): TaoAppGroupChatMessageContent {
        val chatContent =
            TaoAppGroupChatMessageContent()
        chatContent.message = message
        chatContent.sendStatus = message.sentStatus
        chatContent.sentTime = message.sentTime
        chatContent.receivedTime = message.receivedTime
        chatContent.message?.let {
            it.content?.extra = message.content.extra
        }
        // Notification items copy the full waiter list and the first waiter's online status, but
        // only when the detail has at least one waiter.
        mDetail?.apply {
                if (!this.waiter.isNullOrEmpty()) {
                    chatContent.waiterID = mDetail?.waiter?.toMutableList()
                    chatContent.waiterOnlineState = mDetail?.waiter?.get(0)?.online_status
                }
        }
        // For a seller, the buyer's id goes into `roleID` and the buyer's online status goes into
        // `sellerOnlineState`. For a buyer, that field holds the seller's status.
        if (isSeller){
            chatContent.roleID = mDetail?.user?.id
            chatContent.sellerOnlineState = mDetail?.user?.online_status
        }else{
            chatContent.sellerOnlineState = mDetail?.seller?.online_status
        }
        chatContent.type = TaoAppChatItemType.CHAT_ITEM_TYPE_SYSTEM
        return chatContent
    }

    /**
     * 将图片消息转为聊天对象
     *
     * @param message 消息对象
     */
    private fun builderImageMessage(message: Message): TaoAppGroupChatMessageContent {
        val chatContent =
            TaoAppGroupChatMessageContent()
        chatContent.message = message
        chatContent.sendStatus = message.sentStatus
        chatContent.sentTime = message.sentTime
        chatContent.receivedTime = message.receivedTime
        chatContent.message?.let {
            it.content?.extra = message.content?.extra
        }
        // The group detail is applied first. The item's side is then picked by comparing the
        // sender with the current user: right for own messages, left for others.
        convertGroupDetail2ChatContent(chatContent)
        if (message.senderUserId == UserManager.user?.id) {
            chatContent.type = TaoAppChatItemType.CHAT_ITEM_TYPE_IMAGE_RIGHT
        } else {
            chatContent.type = TaoAppChatItemType.CHAT_ITEM_TYPE_IMAGE_LEFT
        }
        // The cast assumes the caller routed only "RC:ImgMsg" messages here. A null `mediaUrl`
        // leaves the url null.
        val url = (message.content as ImageMessage).mediaUrl
        chatContent.url = url?.toString()
        return chatContent
    }


    private fun builderSaleCardMessage(message: Message): TaoAppGroupChatMessageContent {
        val chatContent =
            TaoAppGroupChatMessageContent()
        chatContent.message = message
        chatContent.sendStatus = message.sentStatus
        chatContent.sentTime = message.sentTime
        chatContent.receivedTime = message.receivedTime
        chatContent.message?.let {
            it.content?.extra = message.content?.extra
        }
        // Sale cards are always drawn on the left side, whoever sent them.
        chatContent.type = TaoAppChatItemType.CHAT_ITEM_TYPE_SALE_CARD_LEFT
        convertGroupDetail2ChatContent(chatContent)
        return chatContent
    }

    private fun builderTextMessage(message: Message): TaoAppGroupChatMessageContent {
        val chatContent =
            TaoAppGroupChatMessageContent()
        chatContent.message = message
        chatContent.sendStatus = message.sentStatus
        chatContent.sentTime = message.sentTime
        chatContent.receivedTime = message.receivedTime
        chatContent.message?.let {
            it.content?.extra = message.content?.extra
        }
        convertGroupDetail2ChatContent(chatContent)
        if (message.senderUserId == UserManager.user?.id) {
            chatContent.type = TaoAppChatItemType.CHAT_ITEM_TYPE_TEXT_RIGHT
        } else {
            chatContent.type = TaoAppChatItemType.CHAT_ITEM_TYPE_TEXT_LEFT
        }
        return chatContent
    }

    /**
     * Same layout rule as text. The video address is chosen in order: remote `mediaUrl`, then
     * `localPath`, then an empty string. A thumbnail is set only when `thumbUri` exists.
     */
    private fun builderVideoMessage(message: Message): TaoAppGroupChatMessageContent {
        val chatContent =
            TaoAppGroupChatMessageContent()
        chatContent.message = message
        chatContent.sendStatus = message.sentStatus
        chatContent.sentTime = message.sentTime
        chatContent.receivedTime = message.receivedTime
        chatContent.message?.let {
            it.content?.extra = message.content.extra
        }
        convertGroupDetail2ChatContent(chatContent)
        if (message.senderUserId == UserManager.user?.id) {
            chatContent.type = TaoAppChatItemType.CHAT_ITEM_TYPE_VIDEO_RIGHT
        } else {
            chatContent.type = TaoAppChatItemType.CHAT_ITEM_TYPE_VIDEO_LEFT
        }
        val videoMessage = message.content as SightMessage
        if (videoMessage.mediaUrl != null) {
            chatContent.videoUrl = videoMessage.mediaUrl?.toString()
        } else if (videoMessage.localPath != null) {
            chatContent.videoUrl = videoMessage.localPath.toString()
        } else {
            chatContent.videoUrl = ""
        }
        if (videoMessage.thumbUri != null) {
            chatContent.videoThumbUrl = videoMessage.thumbUri.toString()
        }
        return chatContent
    }

    /**
     * Visual only: it changes text colour and background but not `isEnabled`. Whether a tap acts
     * is decided by the flags checked in `clickListener`.
     */
    private fun buttonIsCanClick(isCanClick: Boolean, textView: TextView) {
        if (isCanClick) {
            textView.setTextColor(Color.parseColor("#444444"))
            textView.setBackgroundResource(R.drawable.shape_8_radius_bg);
        } else {
            textView.setTextColor(Color.parseColor("#AAAAAA"))
            textView.setBackgroundResource(R.drawable.shape_8_round_f2_bg);
        }
    }

    /**
     * 清除未读消息
     */
    private fun clearCurrentUnreadCount() {
        // Clears unread status in this group for messages up to `lastSendTime`. Success and
        // failure are both ignored.
        RongIMClient.getInstance().clearMessagesUnreadStatus(
            Conversation.ConversationType.GROUP,
            targetId, lastSendTime, object : RongIMClient.ResultCallback<Boolean?>() {
                override fun onSuccess(result: Boolean?) {}

                override fun onError(errorCode: RongIMClient.ErrorCode?) {}
            })
    }

    /**
     * 将GroupChatDetailInfo中的群聊信息填充到聊天对象
     *
     * @param groupChatContent 聊天对象
     */
    private fun convertGroupDetail2ChatContent(groupChatContent: TaoAppGroupChatMessageContent) {
        // Does nothing while the detail is null. The waiter list is copied with `toMutableList`,
        // so later changes to the detail's list do not reach existing items. The online status
        // comes from the first waiter only when the list is non-empty.
        mDetail?.let {
            groupChatContent.buyerId = it.user.id
            groupChatContent.sellerId = it.seller.id
            groupChatContent.saleID = it.waiter_sales_list?.sales_id
            groupChatContent.waiterID = it.waiter.toMutableList()
            if (it.waiter.isNotEmpty()) {
                groupChatContent.waiterOnlineState = it.waiter[0].online_status
            }
            if (isSeller) {
                groupChatContent.roleID = it.user.id
                groupChatContent.sellerOnlineState = it.user.online_status
            } else {
                groupChatContent.sellerOnlineState = it.seller.online_status
            }
        }
    }

    /**
     *资讯
     */
    private fun handleBulletList(list: ArrayList<TaoAppBulletListBean>?) {
        // The first five bulletin titles go into five fixed text views in order. Every id is
        // stored, so seven bulletins fill five titles and seven ids. A null list keeps the
        // previous ids.
        list?.let {
            try {
                bulletIdList.clear()
                // For an empty list, `0..-1` is an empty range, so titles stay unchanged and the
                // id list ends empty.
                for (index in 0..(it.size - 1)) {
                    when (index) {
                        0 -> {
                            mBinding.tvTransactionRules.text = it[index].title
                        }
                        1 -> {
                            mBinding.tvCheck.text = it[index].title
                        }
                        2 -> {
                            mBinding.tvChangeBinding.text = it[index].title
                        }
                        3 -> {
                            mBinding.tvTreatySign.text = it[index].title
                        }
                        4 -> {
                            mBinding.tvBusinessComplete.text = it[index].title
                        }
                    }
                    bulletIdList.add(it[index].id)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 配置信息：显示内容中的图片
     */
    private fun handleConfigContent(taoAppConfigBean: TaoAppConfigBean) {
        // The config content is treated as an image address and shown in the viewer; null content
        // shows nothing.
        taoAppConfigBean.content?.let {
            showImageDialog(it)
        }
    }
    /**
     * Registers all view-model observers. The detail observer ends by requesting button
     * availability. That observer requests the flow status, and the status observer calls
     * `initFlowStatus`. Each step in the chain depends on the previous one having filled `mDetail`
     * and `isSeller`.
     */
    override fun createObserve() {
        super.createObserve()
        mViewModel.groupDetailValue.observe(this) {
            // Cleared before rebuilding, so repeated detail loads do not duplicate picker entries.
            remindMemberList.clear()
            mDetail = it
            mGroupChatAdapter.setViewModel(mViewModel, mDetail!!.order_no)
            // A deleted group shows a toast and leaves through `back()`, but the rest of this
            // observer still runs on the same detail.
            if (it.group_is_deleted == 1) {
                ToastUtil.showShortInCenter(this, "群已解散")
                back()
            }
            groupIsClose = it.group_is_close == 1

            var drawable: Drawable? = null
            // The guarantee icon appears when either protection flag is 1. Otherwise the drawable
            // is null, which removes any icon set earlier.
            if (it.is_protection == 1 || it.is_face_protection == 1) {
                drawable = resources.getDrawable(R.mipmap.ic_guarantee_icon)
                mBinding.tvGameName.compoundDrawablePadding = 6
            }

            mBinding.tvGameName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            mBinding.tvGameName.text = it.nick_title
            hideLoading()
            getGroupChatMessageList()

            // Waiters are tagged with type 1 before entering the @-member picker list.
            for (waiterBean in it.waiter) {
                waiterBean.groupMemberType = 1
            }

            remindMemberList.addAll(it.waiter)
            if (it.waiter_sales_list != null) {
                it.waiter_sales_list!!.groupMemberType = 4
                remindMemberList.add(it.waiter_sales_list!!)
            }

            // The role is decided by matching the user id. Matching the buyer adds the seller to
            // the picker; matching the seller adds the buyer. The offline value is the inverse of
            // `online_status`: 1 gives 0, and any other value gives 1.
            val userId = UserManager.getUser()?.id
            if (userId == it.user.id) {
                isSeller = false
                val sellerInfo = it.seller
                // 卖家信息记录
                val offLine = if (sellerInfo.online_status == 1) 0 else 1
                val waiterBean = GroupChatWaiterBean(
                    sellerInfo.nickname,
                    sellerInfo.avatar,
                    "",
                    sellerInfo.id,
                    "",
                    "",
                    offLine,
                    false,
                    3
                )
                remindMemberList.add(waiterBean)

            } else if (userId == it.seller.id) {
                isSeller = true
                val userInfo = it.user
                // 买家信息记录
                val offLine = if (userInfo.online_status == 1) 0 else 1
                val waiterBean = GroupChatWaiterBean(
                    userInfo.nickname,
                    userInfo.avatar,
                    "",
                    userInfo.id,
                    "",
                    "",
                    offLine,
                    false,
                    2
                )
                remindMemberList.add(waiterBean)
            }
            // The protection upgrade banner is shown only to buyers whose order status is "1", "2"
            // or "3" and whose order is not recommended.
            if (!isSeller && (it.order_status == "1" || it.order_status == "2" || it.order_status == "3") && it.is_recommend != 1) {
                mBinding.llUpdateProtection.visibility = View.VISIBLE
            } else {
                mBinding.llUpdateProtection.visibility = View.GONE
            }
            // Schedules a `WriterLeaveTimerTask` at once and then every 30000 ms. Each detail
            // emission schedules another task on the same timer.
            timer?.schedule(WriterLeaveTimerTask(this), 0, 1000 * 30)
            // Starts the chain: button availability, then group status, then flow cards.
            targetId?.let {
                mViewModel.getButtonCant(it)
            }
        }
        // 公告列表
        mViewModel.bulletListValue.observe(this) { list ->
            handleBulletList(list)
        }
        //拉取群聊业务规则
        mViewModel.businessRuleValue.observe(this) { groupRule ->
            handleConfigContent(groupRule)
        }
        // Receives the type string of a completed reminder request. Online reminders show a toast.
        // Flow actions post a "trade" system message, sometimes with a mention, and the agreement
        // types also tag the message with the "agreement" area.
        mViewModel.remindMessageValue.observe(this) {
            hideLoading()
            when (it) {
                TaoAppButtonType.remindSellerOnline.types -> {
                    ToastUtil.showShortInCenter(this, "已短信、推送提醒卖家尽快上线")
                }

                TaoAppButtonType.remindBuyOnline.types -> {
                    ToastUtil.showShortInCenter(this, "已短信、推送提醒买家尽快上线")
                }

                TaoAppButtonType.check.types -> {
                    sendSystemMessage("买家发起验号申请，请卖家提供登录信息并协助验号", "trade")
                    sendMentionedMessage(4)
                }

                TaoAppButtonType.buyVerification.types -> {
                    sendSystemMessage("买家验号过程中，请卖家保持在线，方便解答买家疑问。", "trade")
                }

                TaoAppButtonType.changingBinding.types -> {
                    sendSystemMessage("买家换绑过程中，请卖家保持在线，方便解答买家疑问。", "trade")
                    sendMentionedMessage(5)
                }

                TaoAppButtonType.buyChangingBinding.types -> {
                    sendSystemMessage("卖家已响应买家换绑申请，请买卖双方在群内沟通换绑细则", "trade")
                }

                // After the agreement reminder, the treaty flow screen opens only when both the
                // game id and the group id are known.
                TaoAppButtonType.agreementEve.types -> {
                    sendSystemMessage("买家已完成换绑，开始签订协议", "trade", "agreement")

                    mDetail?.let {
                        it.game_id?.let { id ->
                            targetId?.let { target ->
                                TaoAppTreatyFlowActivity.launch(this, target, id, "agreement")
                            }
                        }
                    }
                }

                TaoAppButtonType.waiter_agree.types -> {
                    sendSystemMessage("客服已收到协议签署申请，将在群内核对换绑情况", "trade", "agreement")
                }

            }
        }
        // 群聊流程状态
        mViewModel.groupStatusValue.observe(this) {
            // `groupStatus` and `is_waiter_agree` are stored before `initFlowStatus`, because its
            // step 6/7 branch reads the `groupStatus` field rather than the bean.
            it?.let {
                groupStatus = it.status
                is_waiter_agree = it.is_waiter_agree
                initFlowStatus(it)
            }
        }
        // 设置按钮是否可点击
        mViewModel.buttonCanClickValue.observe(this) {
            // Sets the look of both reminder buttons from the 1/0 flags, then asks for the flow
            // status so the cards redraw.
            buttonClickableBean = it

            if (it.remindSellerOnline == 1) {
                buttonIsCanClick(true, mBinding.tvReminderOnline)
            } else {
                buttonIsCanClick(false, mBinding.tvReminderOnline)
            }

            if (it.remindBuyOnline == 1) {
                buttonIsCanClick(true, mBinding.tvInviteBuyer)
            } else {
                buttonIsCanClick(false, mBinding.tvInviteBuyer)
            }

            targetId?.let { id -> mViewModel.getGroupStatus(id) }
        }

        mViewModel.getWaiterInfoValue.observe(this) {
            if (it != null) {
                // Opens the staff info dialog. It dereferences `targetId` and `mDetail` with `!!`,
                // so it assumes the detail is loaded.
                showServiceInfoDialog(this, it, targetId!!, mDetail!!.order_no, it.id)
            }

        }

        mViewModel.treatyUrlValue.observe(this) {
            if (it != null) {
                ESignWebViewActivity.launch(this, it, "协议签订")
            }
        }

        // On a change to "away" while not already flagged offline, buyers get the side pop and
        // sellers get the dialog. The input is then disabled with a waiting hint.
        mViewModel.writerLeaveValue.observe(this) {
            if (it.is_leave == 1) {
                if (!writerOffLine) {
                    if (!isSeller) {
                        showOfflinePop()
                    } else {
                        showOfflineDialog()
                    }
                    with(mBinding) {
                        etContent.isEnabled = false
                        ivSelect.isEnabled = false
                        etContent.gravity = 17
                        etContent.hint = "当前暂无人工客服在线，请耐心等待"
                        ivSelect.alpha = 0.5f
                        llLeftOpen.visibility = View.GONE
                    }
                }
            }

            // After the flag updates, the input follows it. When staff are back, the input is
            // restored or kept muted according to `groupIsClose`.
            writerOffLine = it.is_leave == 1
            with(mBinding) {
                etContent.isEnabled = !writerOffLine
                ivSelect.isEnabled = !writerOffLine
            }
            if (!writerOffLine) {
                mBinding.llLeftOpen.visibility = View.GONE
                if (groupIsClose) {
                    with(mBinding) {
                        etContent.isEnabled = false
                        ivSelect.isEnabled = false
                        etContent.text = null
                        etContent.hint = "群禁言中"
                        etContent.gravity = Gravity.CENTER
                        ivSelect.alpha = 0.5f
                    }
                } else {
                    with(mBinding) {
                        etContent.isEnabled = true
                        ivSelect.isEnabled = true
                        etContent.hint = "请输入问题"
                        etContent.gravity = Gravity.START
                        ivSelect.alpha = 1f
                    }
                }
            }
        }

        mViewModel.evaluateTagsValue.observe(this) {
            mGroupChatAdapter.setEvaluateTags(it)
        }

        // Parses the safeguard config JSON. `showflg == 1` shows the floating view, and any other
        // value hides it. Null content leaves both the view and `groupAvoidBean` unchanged.
        mViewModel.safeguardConfigValue.observe(this) {
            it.content?.let {it1 ->
                val bean = Gson().fromJson(it1, com.draratra.base.bean.GroupAvoidBean::class.java)
                groupAvoidBean = bean
                if (groupAvoidBean?.showflg == 1) {
                    mBinding.clGroupAvoid.visibility = View.VISIBLE
                } else {
                    mBinding.clGroupAvoid.visibility = View.GONE
                }
            }
        }
    }

    /**
     * One loading popup, created on first use and shared by the image and video send callbacks.
     */
    val mLoading: BasePopupView by lazy {
        XPopup.Builder(this).asLoading()
    }

    /**
     * Fetches up to 50 messages older than `oldestMessageId`. The code treats the last returned
     * message as the oldest, so each page is newest-first and is reversed before display.
     */
    private fun getGroupChatMessageList() {
        RongIMClient.getInstance().getHistoryMessages(
            Conversation.ConversationType.GROUP,
            targetId,
            oldestMessageId,
            REQUEST_MSG_COUNT,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(messages: List<Message>) {
                    // Per-page scratch lists are reset so that acknowledgements and items cover
                    // only this page.
                    mFirstReadList.clear()
                    mMessageList.clear()
                    mMineUnreadList.clear()
                    // Recorded even for an empty page, so an empty result makes the next load-more
                    // report no more data.
                    mLastFetchedCount = messages.size
                    mBinding.srlGroupRefresh.finishRefresh()
                    mBinding.srlGroupRefresh.finishLoadMore()
                    // An empty page stops here: `oldestMessageId`, `lastSendTime` and the adapter
                    // are left unchanged.
                    if (messages.isNotEmpty()) {
                        messages.forEach {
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
                                    val bean = Gson().fromJson(
                                        imEvaluateMessage.extras,
                                        PeerMessageExtra::class.java
                                    )
                                    if (bean.evaluate_user_id == UserManager.user!!.id) {
                                        mMessageList.add(builderEvaluateMessage(it))
                                    }else{
                                        // An evaluate card meant for someone else is hidden, but
                                        // its sent time still counts toward the unread cutoff.
                                        lastSendTimeEvaluateMessage = max(lastSendTimeEvaluateMessage, it.sentTime)
                                    }
                                }
                            }
                        }
                        // Others' messages are acknowledged in one batch. Each of the user's own
                        // unreceipted messages then gets a read-receipt request.
                        sendReadReceiptResponse(mFirstReadList)
                        mMineUnreadList.forEach {
                            sendReadReceiptRequest(it)
                        }
                        // The first page replaces the adapter data; later pages are inserted at
                        // index 0. For example, a page with ids 150 down to 101 shows 101…150 in
                        // order and sets `oldestMessageId` to 101.
                        if (oldestMessageId == -1) {
                            mGroupChatAdapter.setNewInstance(mMessageList.reversed().toMutableList())
                            if (mGroupChatAdapter.data.isNotEmpty()) {
                                // The last adapter item is the newest shown message. The cutoff is
                                // the larger of its time and the newest hidden evaluate time; for
                                // example, max(1000, 1200) = 1200.
                                lastSendTime = mGroupChatAdapter.data[mGroupChatAdapter.itemCount - 1].sentTime
                                    .coerceAtLeast(lastSendTimeEvaluateMessage)
                            }


                            oldestMessageId = messages.last().messageId
                        } else {
                            mGroupChatAdapter.addData(0, mMessageList.reversed())
                            oldestMessageId = messages.last().messageId
                        }
                        clearCurrentUnreadCount()
                    }
                }
                
                // On error only the load-more indicator is closed; state is unchanged, so the same
                // page can be requested again.
                override fun onError(e: RongIMClient.ErrorCode?) {
                    mBinding.srlGroupRefresh.finishLoadMore()
                }
            })
    }

    /**
     * Builds the sender extra from the user's id, nickname and avatar. A null value becomes the
     * text "null" through `toString`. It adds the group title and icon and serializes everything
     * with Gson for text, image and video messages.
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
        return Gson().toJson(extra)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initFloatView() {
        // `temp` holds the touch offset inside the view: x from the view's left, and `rawY` minus
        // the view's top. The view keeps that offset under the finger while dragging.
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
                    temp[1] = rawY - v.top
                    downX = event.x.toInt()
                    downY = event.y.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    // Moves the view directly. For example, a touch 20 px from the left with the
                    // finger at `rawX` 300 puts the left edge at 280, and the width is kept.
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

                    // Movement of more than 1 px from the down point turns the gesture into a
                    // drag, so the release will not count as a tap.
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

                    lp.leftMargin = v.left
                    lp.topMargin = v.top
                    v.layoutParams = lp
                    if (!isDrag) {
                        val currentTime = System.currentTimeMillis()
                        // A tap counts only if more than 500 ms passed since the previous tap. It
                        // opens the configured URL with "&is_navbar=false" appended, and only when
                        // `showflg` is 1. `clickTime` is updated on every tap, including ignored
                        // ones.
                        if ((currentTime - clickTime) > 500) {
                            groupAvoidBean?.let { bean ->
                                if (bean.showflg == 1) {
                                    bean.url?.let {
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
            // Consumes every touch event, so the view receives no separate click callbacks.
            true
        }
    }

    // Shows the step card that matches the flow status, with separate texts and buttons for seller and buyer.
    private fun initFlowStatus(bean: TaoAppGroupStatusBean) {
        // The number of completed-step descriptions selects the progress stage from 0 to 3. A size
        // above 3 matches no branch and leaves the indicators as they were.
        bean.over_desc?.let {
            setStatus(it.size)
        }
        // Every card and waiting tip is hidden first, so only the card for the current status
        // shows. A status outside 1–8 leaves them all hidden.
        mBinding.clCheck.visibility = View.GONE
        mBinding.clChange.visibility = View.GONE
        mBinding.clTreaty.visibility = View.GONE
        mBinding.clComplete.visibility = View.GONE
        mBinding.tvSellerWaitTip.visibility = View.GONE
        mBinding.tvBuyerWaitTip.visibility = View.GONE
        mBinding.tvBuyerWaitSubTip.visibility = View.GONE
        when (bean.status) {
            1 -> {
                if (isSeller) mBinding.tvSellerWaitTip.visibility = View.VISIBLE
            }
            2, 4 -> {
                if (!isSeller) {
                    mBinding.tvBuyerWaitTip.visibility = View.VISIBLE
                    mBinding.tvBuyerWaitSubTip.visibility = View.VISIBLE
                }
            }
        }
        // The seller side shows a check card at steps 2–3, a change card at 4–5, a treaty card at
        // 6–7 and a completion card at 8. The button is active at steps 2, 4 and 7 and greyed at
        // 3, 5 and 6. Step 1 shows only the waiting tip.
        if (isSeller) {
            when (bean.status) {
                2 -> {
                    mBinding.run {
                        clCheck.visibility = View.VISIBLE
                        tvCheckTitle.text = bean.group_status_desc
                        tvSellerCheckTip.visibility = View.VISIBLE
                        clAccount.visibility = View.GONE
                        clPassword.visibility = View.GONE
                        tvCheckTip.visibility = View.GONE
                        tvSellerCheckTip.text = "买家发起验号申请"
                        tvCheckButton.text = "点击输入账号密码"
                        // The seller's step-2 button is enabled only once button availability has
                        // arrived. Before that it keeps whatever state it had.
                        if (buttonClickableBean != null) {
                            tvCheckButton.isEnabled = true
                            tvCheckButton.alpha = 1.0f
                            viewCheckPoint.visibility = View.VISIBLE
                        }
                    }
                }
                3 -> {
                    mBinding.run {
                        clCheck.visibility = View.VISIBLE
                        tvCheckTitle.text = bean.group_status_desc
                        tvSellerCheckTip.visibility = View.VISIBLE
                        clAccount.visibility = View.GONE
                        clPassword.visibility = View.GONE
                        tvCheckTip.visibility = View.GONE
                        tvSellerCheckTip.text = "买家发起验号申请"
                        tvCheckButton.text = "已提交验号信息"
                        tvCheckButton.isEnabled = false
                        tvCheckButton.alpha = 0.4f
                        viewCheckPoint.visibility = View.GONE
                    }
                }
                4 -> {
                    mBinding.run {
                        clChange.visibility = View.VISIBLE
                        tvChangeTitle.text = bean.group_status_desc
                        tvSellerChangeTip.visibility = View.VISIBLE
                        clChangeAccount.visibility = View.GONE
                        clChangePassword.visibility = View.GONE
                        tvChangeTip.visibility = View.VISIBLE
                        tvSellerChangeTip.text = "买家发起换绑申请"
                        tvChangeButton.text = "点击协助买家换绑"
                        tvChangeTip.text = "请在群内提供相应账号换绑资料并协助买家换绑账号"
                        tvChangeButton.isEnabled = true
                        tvChangeButton.alpha = 1.0f
                        viewChangePoint.visibility = View.VISIBLE
                    }
                }
                5 -> {
                    mBinding.run {
                        clChange.visibility = View.VISIBLE
                        tvChangeTitle.text = bean.group_status_desc
                        tvSellerChangeTip.visibility = View.VISIBLE
                        clChangeAccount.visibility = View.GONE
                        clChangePassword.visibility = View.GONE
                        tvChangeTip.visibility = View.VISIBLE
                        tvSellerChangeTip.text = "买家发起换绑申请"
                        tvChangeButton.text = "已提交换绑信息"
                        tvChangeTip.text = "请在群内提供相应账号换绑资料并协助买家换绑账号"
                        tvChangeButton.isEnabled = false
                        tvChangeButton.alpha = 0.4f
                        viewChangePoint.visibility = View.GONE
                    }
                }
                6 -> {
                    mBinding.run {
                        clTreaty.visibility = View.VISIBLE
                        tvTreatyTitle.text = bean.group_status_desc
                        tvSellerTreatyTip.visibility = View.VISIBLE
                        tvTreatyTip.visibility = View.VISIBLE
                        tvSellerTreatyTip.text = "买家正在签订协议"
                        tvTreatyButton.text = "签订协议"
                        tvTreatyTip.text = "请等待买家签订完成协议后由卖家进行签订"
                        tvTreatyButton.isEnabled = false
                        tvTreatyButton.alpha = 0.4f
                        viewTreatyPoint.visibility = View.GONE
                    }
                }
                7 -> {
                    mBinding.run {
                        clTreaty.visibility = View.VISIBLE
                        tvTreatyTitle.text = bean.group_status_desc
                        tvSellerTreatyTip.visibility = View.VISIBLE
                        tvTreatyTip.visibility = View.VISIBLE
                        tvSellerTreatyTip.text = "买家已完成签订协议"
                        tvTreatyButton.text = "签订协议"
                        tvTreatyTip.text = "换绑完成后，双方需签订一份具法律效力的买卖协议，保护买卖双方权益，签订完成后即可提现。"
                        tvTreatyButton.isEnabled = true
                        tvTreatyButton.alpha = 1.0f
                        viewTreatyPoint.visibility = View.VISIBLE
                    }
                }
                8 -> {
                    mBinding.run {
                        viewCompletePoint.visibility = View.GONE
                        clComplete.visibility = View.VISIBLE
                        tvCompleteTitle.text = bean.group_status_desc
                        tvSellerCompleteTip.visibility = View.GONE
                        tvCompleteTip.visibility = View.VISIBLE
                        tvCompleteButton.text = "协议双方签订完成"
                        tvCompleteTip.text = "换绑完成后，需签订一份具法律效力的买卖协议，保护买卖双方权益。"
                    }
                }
            }
        } else {
            // The buyer side hides the protection banner for recommended orders. Step 7 hides it
            // as well.
            if (mDetail?.is_recommend == 1) {
                mBinding.llUpdateProtection.visibility = View.GONE
            }
            when (bean.status) {
                1, 2 -> {
                    mBinding.run {
                        clCheck.visibility = View.VISIBLE
                        tvCheckTitle.text = bean.group_status_desc
                        tvSellerCheckTip.visibility = View.GONE
                        clAccount.visibility = View.GONE
                        clPassword.visibility = View.GONE
                        tvCheckTip.visibility = View.VISIBLE
                        tvCheckTip.text = "若账号实际情况和商品描述不一致或其他原因，您可群内联系卖家沟通协商"
                        tvCheckButton.text = "点击发起验号"
                        // Steps 1 and 2 share the check card. Only step 1 leaves the button
                        // active, because at step 2 the buyer is waiting for the seller.
                        if (bean.status == 1) {
                            tvCheckButton.isEnabled = true
                            tvCheckButton.alpha = 1.0f
                            viewCheckPoint.visibility = View.VISIBLE
                        } else if (bean.status == 2) {
                            tvCheckButton.isEnabled = false
                            tvCheckButton.alpha = 0.4f
                            viewCheckPoint.visibility = View.GONE
                        }
                    }
                }
                3 -> {
                    mBinding.run {
                        clCheck.visibility = View.VISIBLE
                        tvCheckTitle.text = bean.group_status_desc
                        tvSellerCheckTip.visibility = View.GONE
                        clAccount.visibility = View.VISIBLE
                        clPassword.visibility = View.VISIBLE
                        tvCheckTip.visibility = View.VISIBLE
                        tvCheckButton.text = "验号无误 开始换绑"
                        tvCheckTip.text = "请依据卖家提供的资料开始验号，若账号实际情况和商品描述不一致或其他原因，您可前在群内和卖家沟通协商"
                        tvCheckButton.isEnabled = true
                        tvCheckButton.alpha = 1.0f
                        bean.game_account?.let {
                            tvAccount.text = it
                        }
                        // With no password, the field asks the buyer to get a verification code
                        // from the seller and hides the copy button. Otherwise the password and
                        // its copy button are shown.
                        if (bean.game_password.isNullOrEmpty()) {
                            tvPassword.text = "请群内联系卖家获取"
                            tvPasswordTitle.text = "验证码："
                            tvPasswordCopy.visibility = View.GONE
                        } else {
                            tvPassword.text = bean.game_password
                            tvPasswordTitle.text = "密码："
                            tvPasswordCopy.visibility = View.VISIBLE
                        }
                    }
                }
                4 -> {
                    mBinding.run {
                        clChange.visibility = View.VISIBLE
                        tvChangeTitle.text = bean.group_status_desc
                        tvSellerChangeTip.visibility = View.GONE
                        clChangeAccount.visibility = View.VISIBLE
                        clChangePassword.visibility = View.VISIBLE
                        tvChangeTip.visibility = View.VISIBLE
                        tvChangeButton.text = "验号无误 开始换绑"
                        tvChangeTip.text = "请依据卖家提供的资料开始验号，若账号实际情况和商品描述不一致或其他原因，您可前在群内和卖家沟通协商"
                        tvChangeButton.isEnabled = false
                        tvChangeButton.alpha = 0.4f
                        viewChangePoint.visibility = View.GONE
                        bean.game_account?.let {
                            tvChangeAccount.text = it
                        }
                        if (bean.game_password.isNullOrEmpty()) {
                            tvChangePassword.text = "请群内联系卖家获取"
                            tvChangePasswordTitle.text = "验证码："
                            tvChangePasswordCopy.visibility = View.GONE
                        } else {
                            tvChangePassword.text = bean.game_password
                            tvChangePasswordTitle.text = "密码："
                            tvChangePasswordCopy.visibility = View.VISIBLE
                        }
                    }
                }
                5 -> {
                    mBinding.run {
                        clChange.visibility = View.VISIBLE
                        tvChangeTitle.text = bean.group_status_desc
                        tvSellerChangeTip.visibility = View.VISIBLE
                        clChangeAccount.visibility = View.GONE
                        clChangePassword.visibility = View.GONE
                        tvChangeTip.visibility = View.VISIBLE
                        tvSellerChangeTip.text = "卖家已提供换绑信息，请买家仔细阅读群内流程提示，按提示操作进行换绑。"
                        tvChangeButton.text = "换绑已完成 开始签订协议"
                        tvChangeTip.text = "换绑完成后，需签订一份具法律效力的买卖协议，保护买卖双方权益。"
                        // At step 5, `is_waiter_agree` sets the button. 0 lets the buyer apply for
                        // signing, 1 greys it out while staff check the rebinding, and any other
                        // value re-enables it to start signing.
                        when (bean.is_waiter_agree) {
                            0 -> {
                                tvChangeButton.isEnabled = true
                                tvChangeButton.alpha = 1.0f
                                viewChangePoint.visibility = View.VISIBLE
                                tvChangeButton.text = "换绑已完成 申请签订协议"
                            }
                            1 -> {
                                tvChangeButton.isEnabled = false
                                tvChangeButton.alpha = 0.4f
                                viewChangePoint.visibility = View.GONE
                                tvChangeButton.text = "等待客服核对换绑情况"
                            }
                            else -> {
                                tvChangeButton.isEnabled = true
                                tvChangeButton.alpha = 1.0f
                                viewChangePoint.visibility = View.VISIBLE
                                tvChangeButton.text = "客服核对无误 开始签订协议"
                            }
                        }
                    }
                }
                6, 7 -> {
                    if (bean.status == 7) {
                        mBinding.llUpdateProtection.visibility = View.GONE
                    }
                    mBinding.run {
                        clTreaty.visibility = View.VISIBLE
                        tvTreatyTitle.text = bean.group_status_desc
                        tvSellerTreatyTip.visibility = View.VISIBLE
                        tvTreatyTip.visibility = View.VISIBLE
                        tvSellerTreatyTip.text = "卖家已提供换绑信息，请买家仔细阅读群内流程提示，按提示操作进行换绑。"
                        tvTreatyButton.text = "换绑已完成 开始签订协议"
                        tvTreatyTip.text = "换绑完成后，需签订一份具法律效力的买卖协议，保护买卖双方权益。"
                        // Reads the field that the status observer has just set to `bean.status`.
                        // Only step 6 leaves the buyer's treaty button active; step 7 greys it
                        // out.
                        if (groupStatus == 6) {
                            tvTreatyButton.isEnabled = true
                            tvTreatyButton.alpha = 1.0f
                            viewTreatyPoint.visibility = View.VISIBLE
                        } else {
                            tvTreatyButton.isEnabled = false
                            tvTreatyButton.alpha = 0.4f
                            viewTreatyPoint.visibility = View.GONE
                        }
                    }
                }
                8 -> {
                    mBinding.run {
                        viewCompletePoint.visibility = View.GONE
                        clComplete.visibility = View.VISIBLE
                        tvCompleteTitle.text = bean.group_status_desc
                        tvSellerCompleteTip.visibility = View.GONE
                        tvCompleteTip.visibility = View.VISIBLE
                        tvCompleteButton.text = "协议双方签订完成"
                        tvCompleteTip.text = "换绑完成后，需签订一份具法律效力的买卖协议，保护买卖双方权益。"
                    }
                }
            }
        }
    }

    /**
     * Wires the shared click listener to every actionable view, then sets up the input, the float
     * view, keyboard handling and the adapter's child clicks.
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

        // A keyboard send with non-empty text sends a mention message (type 6) when mentions are
        // pending, without the throttle. Otherwise it sends a plain text message, throttled to one
        // per 1000 ms.
        mBinding.etContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val content = mBinding.etContent.text.toString()
                val contentLength = content.length
                if (contentLength > 0) {
                    if (mMentionedList.isNotEmpty()) { //@
                        sendMentionedMessage(6)
                    } else {
                        val time: Long = System.currentTimeMillis()
                        val timeD: Long = time - lastClickTime
                        if (timeD >= MIN_CLICK_DELAY_TIME) {
                            lastClickTime = time
                            sendTextMessage()
                        }
                    }
                }

            }
            // Returns true for every editor action, not just send, so the keyboard's default
            // handling never runs.
            true
        }
        mBinding.etContent.addTextChangedListener(object : TaoAppTextWatcher() {
            override fun afterChanged(s: Editable?) {
                val content = s.toString().trim()
                // The member picker opens whenever the trimmed text ends with "@"; the picked
                // member's name goes into the text and its id into mMentionedList once.
                if (content.isNotBlank() && content.endsWith("@")) {
                    showRemindMemberBottomPop(this@TaoAppGroupChatActivity, remindMemberList,
                        RemindMemberSelectedListener(this@TaoAppGroupChatActivity))
                }
            }
        })
        //加载浮窗UI
        initFloatView()
        //监听软键盘的弹出
        TaoAppSoftKeyBoardListener.setListener(this, object : TaoAppSoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            // Showing the keyboard scrolls to the newest message so it stays visible above the
            // keyboard.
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
        // Dispatches child clicks on a chat item by view id: avatar, image, video, resend or sale
        // card. Items without a message are ignored.
        mGroupChatAdapter.setOnItemChildClickListener { adapter, view, position ->
            val message = (adapter.data[position] as TaoAppGroupChatMessageContent).message
            message?.let {
                when (view.id) {
                    R.id.iv_my_img -> {
                        // The first waiter whose id equals the sender triggers the info request
                        // and returns. The sales member is checked only when no waiter matched.
                        mDetail?.waiter?.let {
                            it.forEach { item ->
                                if ( message.senderUserId == item.id ) {
                                    mViewModel.getWaiterInfo(item.id)
                                    return@setOnItemChildClickListener
                                }

                            }
                        }
                        mDetail?.waiter_sales_list?.let {
                            if (message.senderUserId == it.sales_id) {
                                mViewModel.getWaiterInfo(it.sales_id)
                            }
                        }
                    }
                    R.id.iv_image -> {
                        (message.content as ImageMessage).mediaUrl?.let {
                            this@TaoAppGroupChatActivity.showImageDialog(it.toString())
                        }
                    }
                    R.id.cv_video -> {
                        if ((message.content as SightMessage).mediaUrl != null) {
                            (message.content as SightMessage).mediaUrl?.let {
                                // Plays from the remote address when one exists. Otherwise it uses
                                // the local path, which covers messages that have not finished
                                // uploading.
                                TaoAppDialogUtils.showVideoDialog(this@TaoAppGroupChatActivity, it.toString(), EmptyStringCallBack())
                            }
                        } else {
                            TaoAppDialogUtils.showVideoDialog(
                                this@TaoAppGroupChatActivity,
                                (message.content as SightMessage).localPath.toString(),
                                EmptyStringCallBackSecond()
                            )
                        }
                    }
                    R.id.iv_message_repeat -> {
                        val dialog = TaoAppCommonIosDialog.Builder(this@TaoAppGroupChatActivity)
                            .setTitle("重发该消息？")
                            .setCancel("取消", null)
                            .setConfirm("重发", ForwardMessageClickListener(message, this@TaoAppGroupChatActivity))
                            .create()
                        dialog.show()
                    }
                    // Only buyers can open a sale card. The sales id is read from the card JSON in
                    // either message form; opening the peer chat finishes this screen. A card
                    // without a `sales_id` does nothing.
                    R.id.cl_sale -> {
                        if (!isSeller) {
                            if (message.objectName == "RC:IWNormalMsg"){
                                (message.content as TaoAppNormalMessage).msgFields?.let {
                                    val saleCardMessage = Gson().fromJson(it.content, TaoAppSaleCardMessageBean::class.java)
                                    saleCardMessage.sales_id?.let{ sales_id ->
                                        saleCardClickEvent()
                                        RouterManager.getInstance().openPeerChatActivity(sales_id, "chat", "", "")
                                        finish()
                                    }
                                }
                            } else {
                                (message.content as TaoAppSaleCardMessage).content?.let {
                                    val saleCardMessage = Gson().fromJson(it, TaoAppSaleCardMessageBean::class.java)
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
        // Long-pressing another member's avatar adds "@nickname" to the input and that member's id
        // to `mMentionedList`, unless the id is already there. The user's own avatar is ignored.
        mGroupChatAdapter.setOnItemChildLongClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_my_img -> {
                    val message = (mGroupChatAdapter.getItem(position) as TaoAppGroupChatMessageContent).message
                    message?.let {
                        if (it.senderUserId != UserManager.user?.id) { //不是自己
                            val messageExtra = Gson().fromJson(it.content.extra, PeerMessageExtra::class.java)
                            // When the input already has text, the mention is appended. An empty
                            // input is replaced with the mention after clearing the old list.
                            if (mBinding.etContent.text.toString().isNotEmpty()) {
                                mBinding.etContent.append("@${messageExtra.userInfo?.fromNick}")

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
                            // Moves the cursor to the end so typing continues after the inserted
                            // mention.
                            mBinding.etContent.setSelection(mBinding.etContent.text.toString().length)
                        }
                    }
                }
            }
            true
        }
        // Clears pending mentions whenever the text becomes empty. This includes the `setText("")`
        // calls after a successful send.
        mBinding.etContent.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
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
        // On a recall in this group, the item with the same `messageId` is removed and the whole
        // list is redrawn. Recalls in other conversations are ignored.
        RongIMClient.setOnRecallMessageListener { message, recallNotificationMessage ->
            try {
                if (message?.targetId.equals(targetId)) {
                    val findRecallMsg =
                        mGroupChatAdapter.data.find { it.message?.messageId == message?.messageId }
                    if (mGroupChatAdapter.data.contains(findRecallMsg)) {
                        mGroupChatAdapter.data.remove(findRecallMsg)
                        mGroupChatAdapter.notifyDataSetChanged()

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            true
        }
    }

    /**
     * 初始化recyclerView数据
     */
    private fun initRecyclerView() {
        // `stackFromEnd` keeps a short history pinned to the bottom, next to the input.
        mGroupChatAdapter = TaoAppGroupChatContentAdapter(this)
        //设置从后面添加
        val layoutManager = LinearLayoutManager(this)
        layoutManager.stackFromEnd = true
        //绑定适配器
        mBinding.rvContent.apply {
            setLayoutManager(layoutManager)
            adapter = mGroupChatAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false // 局部刷新
            itemAnimator = null
        }

        //设置SmartRefresh事件
        mBinding.srlGroupRefresh.apply {
            // Loads an older page only when the last page was full. For example, 50 of 50 fetches
            // again, while 49 reports that there is no more data.
            setOnLoadMoreListener {
                if (mLastFetchedCount >= REQUEST_MSG_COUNT) {
                    getGroupChatMessageList()
                } else {
                    finishLoadMoreWithNoMoreData()
                }

            }

            // Pull-to-refresh ends at once; older history is loaded only through load-more.
            setOnRefreshListener {
                it.finishRefresh()
            }


        }


    }

    /**
     * 消息的已读状态
     */
    private fun monitorMessageReadState() {

        // Two paths are handled: requests from other members asking this user to confirm reading,
        // and responses listing who has read this user's messages.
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
                                // A message already marked as a receipt message and already
                                // answered is not answered again.
                                if (info.isReadReceiptMessage && info.hasRespond()) {
                                    break
                                }
                                // The message is marked as a receipt message still awaiting a
                                // response before it is queued. ReadReceiptOperationCallback gets
                                // this message to update it.
                                info.setIsReadReceiptMessage(true)
                                info.setHasRespond(false)
                                mUnReadMessageList.add(message)
                                RongIMClient.getInstance().sendReadReceiptResponse(
                                    Conversation.ConversationType.GROUP,
                                    targetId,
                                    mUnReadMessageList,
                                    ReadReceiptOperationCallback(
                                        this@TaoAppGroupChatActivity,
                                        message
                                    )
                                )
                                break
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            // Stores the reader map from the response on the matching item's message. The adapter
            // redraw is posted to the main looper.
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
                                    readReceiptInfo.respondUserIdList = hashMap
                                }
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
        // `num` and `totalNum` come from a multi-image selection. The loading popup closes only
        // when the `num`-th image equals `totalNum`; with three images, 1/3 and 2/3 keep it open
        // and 3/3 closes it. Any failure closes it at once.
        RongIMClient.getInstance().sendMediaMessage(message, null, null,
            object : IRongCallback.ISendMediaMessageCallback {
                override fun onAttached(message: Message) {

                }

                override fun onProgress(message: Message, i: Int) {
                }

                override fun onSuccess(message: Message) {
                    if (num == totalNum) {
                        mLoading.dismiss()
                    }
                    addMessage(
                        builderImageMessage(message)
                    )
                    sendReadReceiptRequest(message)
                }

                // A failed image is still added to the list, so it can show its failed state and
                // be resent. The error code is reported.
                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                    ToastUtil.showShort(this@TaoAppGroupChatActivity, "发送失败")
                    mLoading.dismiss()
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
        // The input is cleared on both success and failure. A failed message is still shown and
        // its error is reported.
        RongIMClient.getInstance().sendMessage(message, null, null, object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message) {
            }
            override fun onSuccess(message: Message) {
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
        // The loading popup opens when the message is attached and closes on success, failure or
        // cancel.
        RongIMClient.getInstance().sendMediaMessage(message, null, null, object : IRongCallback.ISendMediaMessageCallback {
            override fun onAttached(message: Message) {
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
        // Records a sale-card click analytics event with the user id, when known, and the click
        // time.
        val map: HashMap<String, String> = HashMap<String, String>()
        UserManager.user?.id?.let { map["user_id"] = it }
        map["click_time"] = System.currentTimeMillis().toString()
        MobclickAgent.onEvent(this@TaoAppGroupChatActivity, "Sales_Card_click", map)
    }

    /**
     * 滚动到最底部
     */
    private fun scrollToPositionBottom() {
        // Passes the item count to the list's smooth-scroll extension so the view moves to its
        // end.
        mBinding.rvContent._smoothScrollToPosition(mGroupChatAdapter.itemCount)
    }

    /**
     * 选择视屏或图片
     */
    fun selectPicOrVideo(type: Int) {
        // The type is passed to the gallery. Type 1 uses selection mode 2 and any other type uses
        // mode 1. At most five items, including one video, can be picked, and the result goes to
        // `PicOrVideoResultCallback`.
        PictureSelector.create(this).openGallery(type)
            .setSelectionMode(if (type == 1) 2 else 1)
            .setMaxVideoSelectNum(1)
            .setMaxSelectNum(5)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(PicOrVideoResultCallback(type, this))
    }

    /**
     * 发送图片信息
     */
    fun sendImageMessage(path: String, num: Int, totalNum: Int) {
        // Wraps the local path as a file URI, attaches the sender extra and a push title and
        // content, then sends through `postImageMessage`.
        val messageContent = ImageMessage.obtain(Uri.parse("file://$path"), true)
        messageContent.extra = getMessageExtra()
        val message = Message.obtain(
            targetId,
            Conversation.ConversationType.GROUP,
            messageContent
        )
        message.messagePushConfig =
            MessagePushConfig.Builder().setPushTitle("您收到一条消息")
                .setPushContent("图片")
                .setForceShowDetailContent(true)
                .build()
        postImageMessage(message, num, totalNum)
    }

    /**
     * 发送@消息
     *
     * @param type
     */

    private fun sendMentionedMessage(type: Int) {
        // Types 1–5 build preset text and a target from the detail; any other type uses the typed
        // text and the first pending mention as the target. Types 1, 2 and 3 also request the
        // matching server-side reminder. The message carries every id in `mMentionedList`.
        var toTargetId = ""
        var mentionedContent = ""
        when (type) {
            1 -> {
                mDetail?.let {
                    toTargetId = it.seller.id
                    mMentionedList.add(it.seller.id)
                    // Only steps 2 and 4 have preset seller text; any other step sends an empty
                    // text.
                    mentionedContent = when (groupStatus) {
                        2 -> "@${it.seller.nickname} 我已下单购买您的账号，请尽快上线协助我在线验号。"
                        4 -> "@${it.seller.nickname} 我已完成验号，麻烦您提供相关资料并协助我换绑账号。"
                        else -> ""
                    }
                    targetId?.let { it1 -> mViewModel.sendRemindMessage(it1, "remindSellerOnline", null, null) }
                }
            }
            2 -> {
                mDetail?.let {
                    // Uses the first waiter from the detail; an empty waiter list would throw
                    // here.
                    val groupWaiter = it.waiter[0] as GroupChatWaiterBean
                    toTargetId = groupWaiter.id
                    mMentionedList.add(groupWaiter.id)
                    mentionedContent = when (groupStatus) {
                        2 -> "@${groupWaiter.waiter_nickname} 请客服同学帮我联系下卖家，协助我在线验号"
                        4 -> "@${groupWaiter.waiter_nickname} 请客服同学帮我联系下卖家，协助我换绑账号"
                        else -> "@${groupWaiter.waiter_nickname} 你好，我有一些问题需要咨询～"
                    }
                }
                // The "customerFirst" reminder is requested even when the detail is missing and no
                // mention text was built.
                targetId?.let { it1 -> mViewModel.sendRemindMessage(it1, "customerFirst", null, null) }
            }
            3 -> {//买家上线
                mDetail?.let {
                    toTargetId = it.user.id
                    mMentionedList.add(it.user.id)
                    mentionedContent = "${it.user.nickname}我已收到您的下单信息，现在可以协助您上线验号。"
                }
                targetId?.let { it1 -> mViewModel.sendRemindMessage(it1, "remindBuyOnline", null, null) }
            }
            4 -> {
                mDetail?.let {
                    toTargetId = it.seller.id
                    mMentionedList.add(it.seller.id)
                    mentionedContent = "@${it.seller.nickname} 我已下单购买您的账号，麻烦您协助我进行在线验号。"
                }
            }
            5 -> {
                mDetail?.let {
                    toTargetId = it.seller.id
                    mMentionedList.add(it.seller.id)
                    mentionedContent = "@${it.seller.nickname} 我已完成验号，麻烦您提供相关资料并协助我换绑账号。"
                }
            }
            else -> {
                // Relies on at least one pending mention. The keyboard path calls type 6 only
                // after checking the list is non-empty.
                toTargetId = mMentionedList[0]
                mentionedContent = mBinding.etContent.text.toString()
            }
        }
        val textMessage: MessageContent = TextMessage.obtain(mentionedContent)
        textMessage.mentionedInfo = MentionedInfo(MentionedInfo.MentionedType.PART, mMentionedList, null)

        // The mention target goes into the user extra next to the sender fields, so receivers can
        // tell whom the text addresses.
        val peerMessageExtra = PeerMessageExtra(
                UserExtraBean(
                        UserManager.getUser()?.id.toString(),
                        UserManager.getUser()?.nickname.toString(),
                        UserManager.getUser()?.avatar.toString(),
                        "",
                        toTargetId,
                        ""
                ),
                GroupExtraBean(mDetail?.title, mDetail?.game_icon)
        )
        textMessage.extra = Gson().toJson(peerMessageExtra)

        val message: Message = Message.obtain(targetId, Conversation.ConversationType.GROUP, textMessage)
        postNormalMessage(message,object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message?) {

            }

            // On success the input is cleared, which also clears pending mentions through the text
            // watcher. The message is then shown and a read receipt is requested. Failures are
            // only reported.
            override fun onSuccess(sentMessage: Message?) {
                mBinding.etContent.setText("")
                sentMessage?.let {
                    addMessage(builderTextMessage(it))
                    sendReadReceiptRequest(it)
                }
            }

            override fun onError(sentMessage: Message?, errorCode: RongIMClient.ErrorCode?) {
                errorCode?.let {
                    sentMessage?.let {
                        sendReportError(it.targetId, errorCode.value)
                    }
                }
            }

        })
    }

    /**
     * 发送请求消息
     *
     * @param message
     */
    private fun sendReadReceiptRequest(message: Message) {
        // Asks the group members for read receipts on one message. The outcome is ignored.
        RongIMClient.getInstance().sendReadReceiptRequest(message, object : RongIMClient.OperationCallback() {
            override fun onSuccess() {
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {
            }
        })
    }

    /**
     * 响应消息
     *
     * @param message
     */
    private fun sendReadReceiptResponse(message: Message) {
        // Acknowledges a single message by wrapping it in a one-item list; the outcome is ignored.
        val messages = ArrayList<Message>()
        messages.add(message)
        RongIMClient.getInstance().sendReadReceiptResponse(Conversation.ConversationType.GROUP, targetId, messages, object : RongIMClient.OperationCallback() {
            override fun onSuccess() {
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {
            }
        })
    }

    /**
     * Forwards the id and RongIM error code to the app-wide error reporter under a fixed channel
     * label.
     */
    private fun sendReportError(message: String, code: Int) {
        BaseApplication.appViewModel.reportError(message, "rongyun", code)
    }


    /**
     * The extra names the sender's own role id: the seller id when the user is the seller,
     * otherwise the buyer id. It also carries the message type and an optional group area. On
     * success the item is shown, a receipt is requested, and button availability is refreshed,
     * which restarts the status chain.
     */
    private fun sendSystemMessage(content: String, type: String, groupArea: String = "") {
        var targetIdUserId = ""
        mDetail?.let {
            targetIdUserId = when (isSeller) {
                true -> it.seller.id
                false -> it.user.id
            }

        }
        val informationMessage = InformationNotificationMessage.obtain(content)
        informationMessage.mentionedInfo = MentionedInfo(MentionedInfo.MentionedType.PART, mMentionedList, null)
        val peerMessageExtra = PeerMessageExtra(
                UserExtraBean(UserManager.getUser()?.id.toString(), UserManager.getUser()?.nickname.toString(), UserManager.getUser()?.avatar.toString(), "", targetIdUserId, ""),
                GroupExtraBean(mDetail?.title, mDetail?.game_icon, groupArea),
                type
        )
        informationMessage.extra = Gson().toJson(peerMessageExtra)

        val message: Message = Message.obtain(targetId, Conversation.ConversationType.GROUP, informationMessage)
        postNormalMessage(message, object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message?) {

            }

            override fun onSuccess(sentMessage: Message?) {
                sentMessage?.let {
                    addMessage(builderGraySystemMessage(it))
                    sendReadReceiptRequest(it)

                    targetId?.let { it1 ->

                        mViewModel.getButtonCant(it1)
                    }
                }
            }

            override fun onError(sentMessage: Message?, errorCode: RongIMClient.ErrorCode?) {

                errorCode?.let {
                    sentMessage?.let {
                        sendReportError(it.targetId, errorCode.value)
                    }
                }
            }

        })


    }


    /**
     * 发送文本消息 普通消息
     */
    private fun sendTextMessage() {
        // The text goes through the sensitive-word check before sending. A rejected text is never
        // sent and is shown locally as failed, with the current user as sender. Its id is made
        // from the clock so that `addMessage` appends it rather than replacing another item.
        val textMessage: TextMessage = TextMessage.obtain(mBinding.etContent.text.toString())

        textMessage.extra = getMessageExtra()
        val message: Message = Message.obtain(targetId, Conversation.ConversationType.GROUP, textMessage)
        //离线推送
        message.messagePushConfig = MessagePushConfig.Builder()
                .setPushTitle("您收到一条消息") // 设置推送标题
                .setPushContent(textMessage.content)
                .setForceShowDetailContent(true)
                .build()

        // 敏感词校验
        val checkMessage = TaoAppSensitiveWordCheckUtil.checkWord(mBinding.etContent.text.toString())
        if (checkMessage) {
            postTextMessage(message)
        } else {
            ToastUtil.showShort(this, "内容包含敏感词，发送失败")
            mBinding.etContent.setText("")
            message.sentTime = System.currentTimeMillis()
            message.sentStatus = Message.SentStatus.FAILED
            message.senderUserId = UserManager.getUser()?.id
            message.messageId = System.currentTimeMillis().toInt()
            addMessage(builderTextMessage(message))
        }
    }

    /**
     * 发送视频消息
     */
    fun sendVideoMessage(filePath: String, duration: Long) {
        // Wraps the local file path as a URI with the duration converted to Int, attaches the
        // sender extra and a push title and content, then sends through `postVideoMessage`.
        val sightMessage: MessageContent = SightMessage.obtain(Uri.parse("file://" + filePath), duration.toInt())
        sightMessage.extra = getMessageExtra()
        val message: Message = Message.obtain(targetId, Conversation.ConversationType.GROUP, sightMessage)
        message.messagePushConfig = MessagePushConfig.Builder()
                .setPushTitle("您收到一条消息") // 设置推送标题
                .setPushContent("视频")
                .setForceShowDetailContent(true)
                .build()
        postVideoMessage(message)
    }

    /**
     * Sends a read receipt only when the extra's `readReceipt` field equals "readReceipt". Any
     * other value, or a null parse result, sends nothing.
     */
    private fun setMsgRead(extra: String, message: Message) {
        val gson = Gson()
        val peerMessageExtra = gson.fromJson<PeerMessageExtra>(extra, PeerMessageExtra::class.java)
        peerMessageExtra?.let {
            if (it.readReceipt == "readReceipt") {
                sendReadReceiptResponse(message)
            }
        }
    }


    /**
     * EventBus delivers on the main thread. A "get_treaty_url" event reloads the group detail, and
     * the detail observer then redraws the screen. Other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(bean: TaoAppEventBean) {
        when (bean.type) {
            "get_treaty_url" -> {
                targetId?.let {
                    mViewModel.getGroupDetail(it)
                }
            }
            else -> {
            }
        }

    }

    /**
     * The order matters. The group id and timer are set up first. The RecyclerView is built before
     * listeners reference the adapter. The IM listeners are registered last.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.evaluateWaiterTags()
        val groupId = intent.getStringExtra("groupId")
        if (groupId != null) {
            showLoading()
            targetId = groupId
            // A group id containing "ret" hides the more button with `INVISIBLE`, keeping its
            // space in the layout.
            val isResale = groupId.contains("ret")
            if (isResale) {
                mBinding.ivMore.visibility = View.INVISIBLE
            } else {
                mBinding.ivMore.visibility = View.VISIBLE
            }
            mViewModel.getGroupDetail(groupId)
            mViewModel.getBulletList()
            timer = Timer()
        }
        isToHome = intent.getBooleanExtra("isToHome", false)
        mViewModel.getConfig("groupchat_fpzn")

        reConnectIM()
        //注册事件监听
        EventBus.getDefault().register(this)

        // Must come before `initListener` and `setTouchMsgListNullPlaceHideSoftBoard`, which both
        // use `mGroupChatAdapter`.
        initRecyclerView()
        initListener()

        //监听消息读取
        monitorMessageReadState()
        //接收群聊消息
        receiveGroupChatMessage()
        // 可撤回
        initRecallMessageListener()
        //处理空白区域隐藏键盘
        setTouchMsgListNullPlaceHideSoftBoard()
    }

    override fun onBackPressed() {
        back()
    }

    /**
     * Removes the receive and recall listeners, unregisters from EventBus and cancels the timer,
     * so no task or callback runs after the screen is destroyed.
     */
    override fun onDestroy() {
        //移除消息接收的监听
        RongIMClient.removeOnReceiveMessageListener(receiveMessageWrapperListener)

        // 移除消息撤回监听
        RongIMClient.setOnRecallMessageListener(null)
        EventBus.getDefault().unregister(this)

        timer?.cancel()
        super.onDestroy()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchMsgListNullPlaceHideSoftBoard() {
        // 触摸监控，隐藏键盘
        val detector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent?): Boolean {
                TaoAppUtil.hideKeyboard(mContext)
                return super.onDown(e)
            }
        })

        mBinding.rvContent.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                detector.onTouchEvent(e)
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })
        mBinding.srlGroupRefresh.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(view: android.view.View, event: android.view.MotionEvent): Boolean {
                TaoAppUtil.hideKeyboard(mContext)
                return false
            }
        })
        mGroupChatAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, _: Int ->
            TaoAppUtil.hideKeyboard(mContext)
        }
        // Returns false so a long press on an item is not consumed.
        mGroupChatAdapter.setOnItemLongClickListener { _: BaseQuickAdapter<*, *>, _: View, _: Int ->
            false
        }
    }

    /**
     * Acknowledges a batch of messages in one call; the outcome is ignored.
     */
    private fun sendReadReceiptResponse(readList: ArrayList<Message>?) {
        RongIMClient.getInstance().sendReadReceiptResponse(
            Conversation.ConversationType.GROUP,
            targetId,
            readList,
            object : RongIMClient.OperationCallback() {
                override fun onSuccess() {
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                }

            })
    }

    /**
     * 设置流程选择
     *  @param  stateStep 流程步骤
     */
    private fun setStatus(stateStep: Int) {
        // Maps the stage count to the four step icons, the three connector lines and the marker
        // triangle. For example, stage 2 marks steps one and two finished, draws two solid lines,
        // puts the triangle on step three, and enables the rebinding and treaty labels.
        when (stateStep) {
            0 -> {
                mBinding.apply {
                    ivFlowPathOne.setImageResource(R.mipmap.ic_account_check)
                    ivFlowPathTwo.setImageResource(R.mipmap.step_two)
                    ivFlowPathThree.setImageResource(R.mipmap.step_three)
                    ivFlowPathFour.setImageResource(R.mipmap.step_four)

                    ivStepOneTag.setImageResource(R.mipmap.ic_step_one_tag)
                    ivStepTwoTag.setImageResource(R.mipmap.ic_step_two_tag)
                    ivStepThreeTag.setImageResource(R.mipmap.ic_step_three_tag)
                    ivStepFourTag.setImageResource(R.mipmap.ic_step_four_tag)

                    viewOne.setBackgroundResource(R.drawable.dash_line_gray)
                    viewTwo.setBackgroundResource(R.drawable.dash_line_gray)
                    viewThree.setBackgroundResource(R.drawable.dash_line_gray)

                    ivOneTriangle.visibility = View.VISIBLE
                    ivTwoTriangle.visibility = View.GONE
                    ivThreeTriangle.visibility = View.GONE
                    ivFourTriangle.visibility = View.GONE
                }
                setStatusEnable(false, false, false)
            }

            1 -> {
                mBinding.apply {
                    ivFlowPathOne.setImageResource(R.mipmap.ic_account_check)
                    ivFlowPathTwo.setImageResource(R.mipmap.ic_rebind)
                    ivFlowPathThree.setImageResource(R.mipmap.step_three)
                    ivFlowPathFour.setImageResource(R.mipmap.step_four)

                    ivStepOneTag.setImageResource(R.mipmap.ic_step_finish)
                    ivStepTwoTag.setImageResource(R.mipmap.ic_step_two_tag)
                    ivStepThreeTag.setImageResource(R.mipmap.ic_step_three_tag)
                    ivStepFourTag.setImageResource(R.mipmap.ic_step_four_tag)

                    viewOne.setBackgroundResource(R.drawable.full_line_main_color)
                    viewTwo.setBackgroundResource(R.drawable.dash_line_gray)
                    viewThree.setBackgroundResource(R.drawable.dash_line_gray)

                    ivOneTriangle.visibility = View.GONE
                    ivTwoTriangle.visibility = View.VISIBLE
                    ivThreeTriangle.visibility = View.GONE
                    ivFourTriangle.visibility = View.GONE
                }
                setStatusEnable(true, false, false)
            }

            2 -> {
                mBinding.apply {
                    ivFlowPathOne.setImageResource(R.mipmap.ic_account_check)
                    ivFlowPathTwo.setImageResource(R.mipmap.ic_rebind)
                    ivFlowPathThree.setImageResource(R.mipmap.ic_agree_sign)
                    ivFlowPathFour.setImageResource(R.mipmap.step_four)

                    ivStepOneTag.setImageResource(R.mipmap.ic_step_finish)
                    ivStepTwoTag.setImageResource(R.mipmap.ic_step_finish)
                    ivStepThreeTag.setImageResource(R.mipmap.ic_step_three_tag)
                    ivStepFourTag.setImageResource(R.mipmap.ic_step_four_tag)

                    viewOne.setBackgroundResource(R.drawable.full_line_main_color)
                    viewTwo.setBackgroundResource(R.drawable.full_line_main_color)
                    viewThree.setBackgroundResource(R.drawable.dash_line_gray)

                    ivOneTriangle.visibility = View.GONE
                    ivTwoTriangle.visibility = View.GONE
                    ivThreeTriangle.visibility = View.VISIBLE
                    ivFourTriangle.visibility = View.GONE
                }
                setStatusEnable(true, true, false)
            }

            3 -> {
                mBinding.apply {
                    ivFlowPathOne.setImageResource(R.mipmap.ic_account_check)
                    ivFlowPathTwo.setImageResource(R.mipmap.ic_rebind)
                    ivFlowPathThree.setImageResource(R.mipmap.ic_agree_sign)
                    ivFlowPathFour.setImageResource(R.mipmap.ic_business_finish)

                    ivStepOneTag.setImageResource(R.mipmap.ic_step_finish)
                    ivStepTwoTag.setImageResource(R.mipmap.ic_step_finish)
                    ivStepThreeTag.setImageResource(R.mipmap.ic_step_finish)
                    ivStepFourTag.setImageResource(R.mipmap.ic_step_finish)

                    viewOne.setBackgroundResource(R.drawable.full_line_main_color)
                    viewTwo.setBackgroundResource(R.drawable.full_line_main_color)
                    viewThree.setBackgroundResource(R.drawable.full_line_main_color)

                    ivOneTriangle.visibility = View.GONE
                    ivTwoTriangle.visibility = View.GONE
                    ivThreeTriangle.visibility = View.GONE
                    ivFourTriangle.visibility = View.VISIBLE
                }
                setStatusEnable(true, true, true)
            }
        }
    }

    /**
     * 设置 换绑，签协议，商品交付完毕 可点击或者不可点击
     *  @param changeClick changeClick
     *  @param treatyClick treatyClick
     *  @param completeClick completeClick
     */
    private fun setStatusEnable(changeClick: Boolean, treatyClick: Boolean, completeClick: Boolean) {
        // Only the text colour changes. The labels stay clickable, and taps go through the shared
        // listener either way.
        mBinding.apply {
            textClickEnable(tvChangeBinding, changeClick)
            textClickEnable(tvTreatySign, treatyClick)
            textClickEnable(tvBusinessComplete, completeClick)
        }
    }

    /**
     * 设置 换绑，签协议，商品交付完毕 是否可以点击
     *  @param textView textView
     *  @param canClick canClick
     */
    private fun textClickEnable(textView: TextView, canClick: Boolean) {
        if (canClick) {
            textView.setTextColor(resources.getColor(R.color.black_333))
        } else {
            textView.setTextColor(resources.getColor(R.color.black_777))
        }
    }

    /**
     * Opens a full-screen image viewer for a single URL, loaded through the Glide image loader.
     */
    private fun showImageDialog(url: String) {
        XPopup.Builder(this).asImageViewer(null, url, SmartGlideImageLoader()).show()
    }

    /**
     * Showing the option panel scrolls to the bottom so the newest message stays visible above it.
     */
    private fun showSelect(isShow: Boolean) {
        if (isShow) {
            // 展示布局
            mBinding.option.visibility = View.VISIBLE
            scrollToPositionBottom()
        } else {
            // 隐藏布局
            mBinding.option.visibility = View.GONE
        }
    }

    /**
     * 显示客服离线提示弹窗
     */
    private fun showOfflineDialog() {
        // A single-button notice telling the user that chat and actions are closed while no
        // support staff are present.
        TaoAppCommonIosDialog.Builder(this)
            .setTitle_2("温馨提示")
            .setContent_2("当前暂无人工客服在线，为了您的交易安全，在无客服在场的情况下群内聊天及操作暂时关闭 您在等待客服期间可提前了解群内交易流程")
            .setMode_2(TaoAppCommonIosDialog.Mode.SINGLE_MODE)
            .setConfirm("我知道了", null)
            .create()
            .show()
    }

    /**
     * 显示卖家离线弹窗
     */
    private fun showOfflinePop() {
        // A new pop that slides in from the right without a shadow. When it is dismissed and staff
        // are still offline, buyers get the side tab back so they can reopen it.
        val pop = XPopup.Builder(this)
            .dismissOnTouchOutside(java.lang.Boolean.TRUE)
            .hasShadowBg(false)
            .popupAnimation(PopupAnimation.TranslateFromRight)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    if (writerOffLine && !isSeller) {
                        mBinding.llLeftOpen.visibility = View.VISIBLE
                    }
                }
            }).asCustom(TaoAppReturnOfflinePop(this).with(ReturnOfflineConfirmListener()))

        if (pop.isDismiss) {
            pop.show()
        }
    }

}
