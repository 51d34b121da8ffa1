package com.draratra.message.taoactivity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.draratra.base.bean.GroupChatDetailInfo
import com.draratra.base.bean.TaoAppButtonCanClickBean
import com.draratra.base.bean.TaoAppGroupStatusBean
import com.draratra.message.databinding.ActivityGroupChatBinding

@Route(path = "/ModuleMessage/GroupChatActivity")
class TaoAppGroupChatActivity :
    TaoAppBaseChatActivity<TaoAppGroupChatViewModel, ActivityGroupChatBinding>() {
    private var mDetail: GroupChatDetailInfo? = null
    private var buttonClickableBean: TaoAppButtonCanClickBean? = null
    private var groupStatus = 0
    /**
     * Picks which role's branch initFlowStatus uses for every status.
     */
    private var isSeller = false
    private var is_waiter_agree = 0

    // Shows the step card that matches the flow status, with separate texts and buttons for seller and buyer.
    private fun initFlowStatus(bean: TaoAppGroupStatusBean) {
        // The step indicator gets the number of over_desc entries; for example, three entries call
        // setStatus(3). When over_desc is null the indicator is not touched and keeps its last
        // value.
        bean.over_desc?.let {
            setStatus(it.size)
        }
        // Every card and wait tip is hidden first, because each status branch below only turns on
        // its own card. Without this reset, a card from an earlier status would stay visible when
        // the status moves on. A status outside 1 to 8 leaves every card and tip hidden.
        mBinding.clCheck.visibility = View.GONE
        mBinding.clChange.visibility = View.GONE
        mBinding.clTreaty.visibility = View.GONE
        mBinding.clComplete.visibility = View.GONE
        mBinding.tvSellerWaitTip.visibility = View.GONE
        mBinding.tvBuyerWaitTip.visibility = View.GONE
        mBinding.tvBuyerWaitSubTip.visibility = View.GONE
        // The wait tips are chosen apart from the cards. The seller's tip shows only at status 1,
        // and the buyer's two tips only at statuses 2 and 4.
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
        // Throughout both roles, an action button that can be pressed is enabled at alpha 1.0 with
        // its point view visible. A blocked button is disabled, dimmed to 0.4 and has its point
        // hidden.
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
                        // Enabling depends only on buttonClickableBean being set. When it is null,
                        // the button keeps whatever enabled state, alpha and point it had from an
                        // earlier call.
                        if (buttonClickableBean != null) {
                            tvCheckButton.isEnabled = true
                            tvCheckButton.alpha = 1.0f
                            viewCheckPoint.visibility = View.VISIBLE
                        }
                    }
                }
                // Status 3 reuses the check card from status 2, but locks the button because the
                // seller has already submitted.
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
                // At status 6 the seller's sign button stays locked until the buyer has signed.
                // Status 7 unlocks it.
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
                // The completed card is set up the same way for seller and buyer.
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
            // This method only ever hides llUpdateProtection and never shows it again, so once it
            // is hidden here it stays hidden for the rest of the screen's life.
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
                        // Status 1 lets the buyer start the account check. At status 2 the request
                        // is out, so the button is locked while the seller responds.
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
                        // A null game_account leaves the text from an earlier call in place.
                        bean.game_account?.let {
                            tvAccount.text = it
                        }
                        // A null or empty password switches the row to a verification-code prompt
                        // and hides the copy button, since there is nothing to copy.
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
                        // At status 4 the change card shows the account details, but the button
                        // stays locked while the seller assists.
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
                        // The reply from the bean decides the button. 0 means the buyer may ask to
                        // sign, and 1 means the service check is still pending. Any other value is
                        // treated as checked, so signing can start.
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
                // Statuses 6 and 7 share one card. Only status 7 also hides llUpdateProtection.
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
                        // The button state here follows the groupStatus field of this class, not
                        // bean.status.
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

}
