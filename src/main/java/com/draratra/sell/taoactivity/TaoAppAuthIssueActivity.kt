/*
 * Collects a real name and an ID-card number and checks that both are non-blank after trimming. It
 * then shows a loading indicator and asks TaoAppAuthenticationViewModel to verify them. When
 * verifyCallBack emits, the indicator is hidden, "1" is stored through UserManager.storeIdVerify
 * and the screen closes. requestError only hides the indicator, which leaves the form open for
 * another try.
 */
package com.draratra.sell.taoactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.draratra.base.help.UserManager
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.ToastUtil
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityAuthIssueBinding

class TaoAppAuthIssueActivity: TaoBaseVMBActivity<TaoAppAuthenticationViewModel, ActivityAuthIssueBinding>(R.layout.activity_auth_issue) {
    override fun createObserve() {
        super.createObserve()
        // Any emission is treated as success whatever value it carries, so only successful
        // verifications should reach this LiveData.
        mViewModel.verifyCallBack.observe(this@TaoAppAuthIssueActivity) {
            hideLoading()
            ToastUtil.showShortInCenter(this@TaoAppAuthIssueActivity, "认证成功")
            UserManager.storeIdVerify("1")
            finish()

        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("首次账号发布实名认证");
        mBinding.commitAuthText.setOnClickListener(clickListener)

    }
    override fun requestError(msg: String?) {
        super.requestError(msg)
        hideLoading()
    }

    private val clickListener = object : TaoAppOnMultiClickListener() {
        override fun onMultiClick(v: View?) {

            when (v?.id) {
                R.id.tv_commit_auth -> {
                    val realName = mBinding.realNameEdit.text.toString().trim()
                    val phoneNO = mBinding.idCardEdit.text.toString().trim()
                    // The checks run in order, so only the first missing field is reported and no
                    // request is sent.
                    if (realName.isBlank()) {
                        ToastUtil.showShortInCenter(this@TaoAppAuthIssueActivity, "请输入您的真实姓名")
                        return
                    }
                    if (phoneNO.isBlank()) {
                        ToastUtil.showShortInCenter(this@TaoAppAuthIssueActivity, "请输入您的身份证号码")
                        return
                    }
                    // The loading indicator is hidden only by verifyCallBack or requestError, so
                    // each request needs to end in one of them.
                    this@TaoAppAuthIssueActivity.showLoading()
                    mViewModel.idCardVerify(realName, phoneNO, 0)
                }
            }
        }
    }

    companion object {
        /**
         * Starts the screen with no extras, since all input comes from the form.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, TaoAppAuthIssueActivity::class.java))
        }
    }
}
