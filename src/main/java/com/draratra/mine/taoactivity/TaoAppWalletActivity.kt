/*
 * Shows the wallet's available and frozen balances, collects a withdrawal amount and an Alipay
 * account, and sends the withdrawal request through the view model. Each onResume starts three
 * view-model loads. The observers in createObserve copy the results into the views and into the
 * fields balance, failReason and mIdCardStatus, and also save the user data through UserManager.
 * commitApply reads those fields to pick a verification page or to validate and submit. The
 * success observer then hides the loading view and reloads the user info.
 */
package com.draratra.mine.taoactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.draratra.base.bean.TaoAppRealNameBean
import com.draratra.base.help.UserManager
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.ToastUtil
import com.draratra.mine.R
import com.draratra.mine.databinding.ActivityWalletBinding

@Route(path = "/ModuleMine/WalletActivity")
class TaoAppWalletActivity :
    TaoBaseVMBActivity<TaoAppWalletViewModel, ActivityWalletBinding>(R.layout.activity_wallet) {
    private var balance: String? = "" //可用余额
    private var failReason: String? = ""//提交失败原因
    /**
     * Holds -1 until requestIdCardStatus delivers a value, so a tap before then opens the ID
     * upload page.
     */
    private var mIdCardStatus = -1 //实名认证审核状态
    override fun createObserve() {
        super.createObserve()
        with(mViewModel) {

            userInfoValue.observe(
                this@TaoAppWalletActivity
            ) {
                it?.let {
                    balance = it.balance
                    mBinding.tvAmount.text = balance
                    mBinding.tvFrozenAmount.text = it.frozen_balance

                    // Besides filling the views, each user-info result also replaces the stored
                    // user, token, verification flag and IM token.
                    UserManager.saveUser(it)
                    UserManager.saveToken(it.current_token)
                    UserManager.storeIdVerify(it.is_certified)
                    UserManager.saveImToken(it.rongcloud_token)
                }
            }

            withDrawSuccess.observe(this@TaoAppWalletActivity) {
                hideLoading()
                ToastUtil.showShortInCenter(this@TaoAppWalletActivity, "您的提现申请已提交")
                getUserInfoByToken()
            }

            realNameValue.observe(this@TaoAppWalletActivity) { bean: TaoAppRealNameBean? ->
                bean?.let {
                    if (TextUtils.isEmpty(it.realName)) {
                        mBinding.tvTips4.text = ""
                    } else {
                        mBinding.tvTips4.text =
                            getString(R.string.wallet_tips4, it.realName)
                    }
                    // Only a non-null reason overwrites failReason, so an earlier reason stays
                    // when a later result has none.
                    it.apply_reason?.let {
                        failReason = it
                    }
                }
            }

            idCardStatus.observe(this@TaoAppWalletActivity) {
                mIdCardStatus = it
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(mBinding) {
            titleLayout.setTitleText("我的钱包")
            titleLayout.setRightView("处理违规",
                object : TaoAppOnMultiClickListener() {
                    override fun onMultiClick(v: View?) {
                        TaoAppViolationActivity.launch(
                            this@TaoAppWalletActivity
                        )
                    }
                })
            tvCommitWithdrawal.setOnClickListener(clickListener)
            tvIncomeDetail.setOnClickListener(clickListener)
            tvFrozenDetail.setOnClickListener(clickListener)
        }
        showTips3Color()
    }

    /**
     * Runs on every return to this screen, for example from the upload or violation pages, so
     * balance, name and verification status are reloaded.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getUserInfoByToken()
        mViewModel.getUserIDCardInfo()
        mViewModel.requestIdCardStatus()
    }

    /**
     * A single listener shared by three views; the view id picks the action.
     */
    private val clickListener: TaoAppOnMultiClickListener =
        object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                when (v?.id) {
                    R.id.tv_commit_withdrawal -> {
                        commitApply()
                    }
                    R.id.tv_income_detail -> {
                        TaoAppIncomeDetailActivity.launch(this@TaoAppWalletActivity)
                    }
                    R.id.tv_frozen_detail -> {
                        TaoAppFrozenDetailActivity.launch(this@TaoAppWalletActivity)
                    }
                }
            }
        }

    private fun commitApply() {
        val withdrawalAmount =
            mBinding.etWithdrawalAmount.text.toString().replace(" ", "")
        val alipayAccount = mBinding.etAlipayAccount.text.toString().replace(" ", "")

        try {
            // Verification status is checked before any input, so statuses -1, 0, 2 and 3 open
            // another page even when the fields are empty. Status 1 or any unlisted value goes on
            // to validation.
            when (mIdCardStatus) {
                -1, 3 -> {//state为-1或3跳转上传页面
                    TaoAppUploadIdCardActivity.launch(this)
                    return
                }
                0 -> {//state为0跳转审核中页面
                    TaoAppUploadSuccessActivity.launch(
                        this,
                        mIdCardStatus, null
                    )
                    return
                }
                2 -> {//state为2跳转失败页面
                    TaoAppUploadSuccessActivity.launch(
                        this,
                        mIdCardStatus, this@TaoAppWalletActivity.failReason
                    )
                    return
                }
            }
            // Spaces were stripped above, so an amount like "1 00" is checked as "100".
            if (withdrawalAmount.isBlank()) {
                ToastUtil.showShortInCenter(this, "请输入您提现的金额")
                return
            } else if (alipayAccount.isBlank()) {
                ToastUtil.showShortInCenter(this, "请输入您的支付宝账号")
                return
            } else if (balance != null) {
                // A non-numeric amount or balance makes toFloat throw NumberFormatException, which
                // the catch block turns into the "enter a correct amount" toast.
                if (withdrawalAmount.toFloat() > balance!!.toFloat()) {
                    ToastUtil.showShortInCenter(
                        this,
                        "提取金额大于可用余额，请重新输入"
                    )
                    return
                }
            }
            showLoading()
            mViewModel.withdrawApply(withdrawalAmount, alipayAccount)
        }catch (ex:Exception){
            ToastUtil.showShortInCenter(this, "请输入正确的金额")
            ex.printStackTrace()
        }
    }

    private fun showTips3Color() {
        val tipsRed = getString(R.string.wallet_tips3_pre)
        // Formats the highlight text into the full tip, so indexOf can find where the red span
        // begins.
        val tips = getString(R.string.wallet_tips3, tipsRed)
        val builder = SpannableString(tips)
        val redStartIndex = tips.indexOf(tipsRed)
        val redEndIndex = tipsRed.length
        builder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.red_f44444
                )
            ), redStartIndex, redEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvTips3.text = builder
    }

    companion object {
        /**
         * Opens the wallet screen from any Context with a plain intent that carries no extras.
         */
        fun launch(context: Context) {
            val intent = Intent(context, TaoAppWalletActivity::class.java)
            context.startActivity(intent)
        }
    }
}
