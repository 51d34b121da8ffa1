/*
 * Drives a group trade chat screen in which a buyer, a seller and support staff talk, reacting to
 * LiveData from its view model and mapping each update onto the layout binding. Loading the group
 * detail rebuilds the list of members who can be reminded, then asks for button clickability,
 * whose observer asks for the flow status, whose observer updates the protection panel. Fields
 * such as isSeller, mDetail, groupIsClose and writerOffLine are set by one observer and read by
 * others, so results arriving out of order act on whatever was stored last.
 */
package com.draratra.message.taoactivity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.draratra.base.bean.GroupChatWaiterBean
import com.draratra.base.bean.TaoAppButtonType
import com.draratra.base.esion.ESignWebViewActivity
import com.draratra.base.help.UserManager
import com.draratra.base.taoext.hideLoading
import com.draratra.base.utils.ToastUtil
import com.draratra.message.R
import com.draratra.message.databinding.ActivityGroupChatBinding
import com.draratra.message.taoadapter.TaoAppGroupChatContentAdapter
import com.draratra.message.taocommon.showServiceInfoDialog
import java.util.Timer
import java.util.TimerTask

/**
 * Registers this screen with ARouter under the given path, so other modules open it by path.
 */
@Route(path = "/ModuleMessage/GroupChatActivity")
class TaoAppGroupChatActivity : TaoAppBaseChatActivity<TaoAppGroupChatViewModel, ActivityGroupChatBinding>() {

    /**
     * Group id read from the "id" intent extra in init; every view model request here is skipped
     * while it is null.
     */
    var targetId: String? = null
    /**
     * Holds the is_waiter_agree value from the previous status update, which lets initFlowStatus
     * act only when the value changes to 1.
     */
    private var is_waiter_agree = 0
    private var isSeller = false
    private var groupAvoidBean: com.draratra.base.bean.GroupAvoidBean? = null // 群防骗提示

    private lateinit var mGroupChatAdapter: TaoAppGroupChatContentAdapter
    /**
     * Rebuilt on each group detail update; groupMemberType marks each entry as 1 for staff, 4 for
     * the sales staff member, 3 for the seller or 2 for the buyer.
     */
    private var remindMemberList: MutableList<GroupChatWaiterBean> = mutableListOf() // 呼叫成员列表

    private var mDetail: com.draratra.base.bean.GroupChatDetailInfo? = null // 群聊信息
    private var groupIsClose = false // 是否群禁言
    private var buttonClickableBean: com.draratra.base.bean.TaoAppButtonCanClickBean? = null // 按钮是否可点击
    private var groupStatus = 0 // 群聊状态
    private var writerOffLine = false // 是否有人工离线

    private var timer: Timer? = null

    /**
     * Reset the list and read the id before createObserve, because the observers read both.
     */
    override fun init(savedInstanceState: Bundle?) {
        remindMemberList = mutableListOf()
        targetId = intent.getStringExtra("id")
        initRv()
        initView()
        createObserve()
    }

    /**
     * Status 4 shows the panel with server text, 3 hides it, and 2 picks the panel's labels from
     * is_waiter_agree; any other status leaves the panel as it was.
     */
    private fun initFlowStatus(bean: com.draratra.base.bean.TaoAppGroupStatusBean) {
        if (bean.status == 4) {
            mBinding.llUpdateProtection.visibility = View.VISIBLE
            mBinding.tvRemarkContent.text = bean.content
        } else if (bean.status == 3) {
            mBinding.llUpdateProtection.visibility = View.GONE
        } else if (bean.status == 2) {
            // True only when the viewer is the buyer and the group has a sales staff member; in
            // that case the chat tip replaces the protection panel.
            val seller = (!isSeller && mDetail?.waiter_sales_list != null)
            mBinding.llUpdateProtection.visibility = if (seller) View.GONE else View.VISIBLE
            mBinding.clChatContentTip.visibility = if (seller) View.VISIBLE else View.GONE
            when (bean.is_waiter_agree) {
                1 -> {
                    mBinding.tvRemarkContent.text = "已提交签署协议申请"
                    // is_waiter_agree is still the previous value here, because the groupStatus
                    // observer stores the new value only after this call; a repeated 1 therefore
                    // sends no second system message.
                    if (is_waiter_agree != 1) {
                        sendSystemMessage("客服已收到协议签署申请，将在群内核对换绑情况", TaoAppMessageType.trade.types, TaoAppMessageType.agreement.types)
                        // Fetches the status again so the panel shows the state after the
                        // application.
                        mViewModel.getRemarkContentFlowStatus(targetId)
                    }
                }

                // The same status 2 with value 2 gives "sign agreement" labels to the other
                // viewers and "cancel trade" labels to a buyer who has a sales staff member.
                2 -> if (!seller) {
                    mBinding.tvRemarkContent.text = "买家完成换绑信息"
                    mBinding.ivUpdateProtection.setImage(R.mipmap.cgcn)
                    mBinding.tvUpdateProtection.setText("签订协议")
                } else {
                    mBinding.tvRemarkContent.text = "买家取消买家换绑信息确认"
                    mBinding.ivUpdateProtection.setImage(R.mipmap.qxczz)
                    mBinding.tvUpdateProtection.setText("取消交易")
                }
            }
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.groupDetailChanged.observe(this) {
            remindMemberList.clear()
            mDetail = it
            // mDetail was assigned on the line above from the non-null observed value, so the !!
            // here holds.
            mGroupChatAdapter.setViewModel(mViewModel, mDetail!!.order_no)
            if (it.group_is_deleted == 1) {
                ToastUtil.showShortInCenter(this, "群已解散")
                back()
            }
            groupIsClose = it.group_is_close == 1

            var drawable: Drawable? = null
            // The guarantee icon is shown when either protection flag is 1; otherwise the null
            // drawable clears any icon left from an earlier update.
            if (it.is_protection == 1 || it.is_face_protection == 1) {
                drawable = resources.getDrawable(R.mipmap.ic_guarantee_icon)
                mBinding.tvGameName.compoundDrawablePadding = 6
            }

            mBinding.tvGameName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            mBinding.tvGameName.text = it.nick_title
            hideLoading()
            getGroupChatMessageList()

            // Staff entries are tagged as type 1 so that groupMemberChanged can match them by id
            // later.
            for (waiterBean in it.waiter) {
                waiterBean.groupMemberType = 1
            }

            remindMemberList.addAll(it.waiter)
            if (it.waiter_sales_list != null) {
                it.waiter_sales_list!!.groupMemberType = 4
                remindMemberList.add(it.waiter_sales_list!!)
            }

            val userId = UserManager.getUser()?.id
            // If the user id matches neither the buyer nor the seller, no counterpart entry is
            // added and isSeller keeps its earlier value.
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
            // The panel is shown only to a buyer on an order with status "1", "2" or "3" that is
            // not recommended; a later flow status update can change this again.
            if (!isSeller && (it.order_status == "1" || it.order_status == "2" || it.order_status == "3") && it.is_recommend != 1) {
                mBinding.llUpdateProtection.visibility = View.VISIBLE
            } else {
                mBinding.llUpdateProtection.visibility = View.GONE
            }
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    targetId?.let { id -> mViewModel.getWriterLeave(id) }
                }
            }, 0, 1000 * 30)
            // Starts the chain from button clickability to flow status to the protection panel.
            targetId?.let {
                mViewModel.getButtonCant(it)
            }
        }
        // 群聊信息更新 通知界面
        mViewModel.groupMemberChanged.observe(this) {
            it?.let {
                val type = it.groupMemberType
                // Type 1 updates the first staff entry with the same id and stops. Type 4 updates
                // every type 4 entry, and each detail load adds at most one of them.
                if (it.groupMemberType != null && (type == 1 || type == 4)) {
                    for (i in remindMemberList) {
                        if (type == i.groupMemberType) {
                            if (type == 1 && it.id == i.id) {
                                i.offLine = it.offLine
                                break
                            } else if (type == 4) {
                                i.offLine = it.offLine
                            }
                        }
                    }
                }
            }
        }
        mViewModel.buttonTypeChange.observe(this) {
            hideLoading()
            when (it) {
                // Each button result posts the matching toast or system message, and check and
                // changingBinding also send a mention with their own code.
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

                TaoAppButtonType.agreementEve.types -> {
                    sendSystemMessage("买家已完成换绑，开始签订协议", "trade", "agreement")

                    // The agreement flow opens only when both game_id and targetId are present;
                    // otherwise only the system message is sent.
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
        mViewModel.groupStatus.observe(this) {
            it?.let {
                groupStatus = it.status
                initFlowStatus(it)
                // Stored after initFlowStatus on purpose, so that its comparison sees the old
                // value.
                is_waiter_agree = it.is_waiter_agree
            }
        }
        // 设置按钮是否可点击
        mViewModel.buttonCanClick.observe(this) {
            buttonClickableBean = it

            // A flag of 1 enables the matching reminder button, and any other value disables it.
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

            // The flow status is requested only after clickability is known.
            targetId?.let { id -> mViewModel.getGroupStatus(id) }
        }

        mViewModel.serviceInfo.observe(this) {
            if (it != null) {
                // Opens the service info dialog with the group id, the order number and the
                // returned service id.
                showServiceInfoDialog(this, it, targetId!!, mDetail!!.order_no, it.id)
            }

        }

        mViewModel.contractUrl.observe(this) {
            if (it != null) {
                // A non-null contract URL opens the e-sign web page titled "协议签订".
                ESignWebViewActivity.launch(this, it, "协议签订")
            }
        }

        mViewModel.writerLeaveChanged.observe(this) {
            if (it.is_leave == 1) {
                // The offline prompt is shown only when staff go from present to away, because
                // writerOffLine is updated after this block. Buyers get a popup and sellers get a
                // dialog.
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

            // When staff are away, input stays disabled here and the muted group branch below is
            // skipped.
            writerOffLine = it.is_leave == 1
            with(mBinding) {
                etContent.isEnabled = !writerOffLine
                ivSelect.isEnabled = !writerOffLine
            }
            if (!writerOffLine) {
                mBinding.llLeftOpen.visibility = View.GONE
                // With staff present, a muted group still blocks input and clears the typed text;
                // otherwise input is enabled again with the normal hint.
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

        mViewModel.evaluateTags.observe(this) {
            mGroupChatAdapter.setEvaluateTags(it)
        }

        mViewModel.config.observe(this) {
            // The config content is a JSON string parsed into GroupAvoidBean. The anti-fraud
            // banner shows only when showflg is 1, and null content leaves the banner unchanged.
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
     * Returns the simple class name, "TaoAppGroupChatActivity", for the base activity.
     */
    override fun getClassName(): String = TaoAppGroupChatActivity::class.java.simpleName

}
