/*
 * Lets the user enter a real name and ID card number and submit them for real-name verification
 * through the view model. Both text watchers call checkButton on every edit, so the submit button
 * is enabled only when the input passes a basic check. The click listener shows a loading
 * indicator and sends the request. The observer in createObserve hides the indicator, shows a
 * toast, stores the verified flag through UserManager and closes the screen.
 */
package com.draratra.sell.taoactivity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.draratra.base.help.UserManager
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.ToastUtil
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityAuthenticationBinding

/**
 * description : 实名认证
 */
@Route(path = "/ModuleSell/AuthenticationActivity")
class TaoAppAuthenticationActivity :
    TaoBaseVMBActivity<TaoAppAuthenticationViewModel, ActivityAuthenticationBinding>
        (R.layout.activity_authentication) {

    /**
     * Read from the "isUpdate" extra, defaulting to false; it picks the updateCard flag, 1 or 0,
     * sent with the request.
     */
    private var isUpdate = false

    override fun isSetStatusMargin(): Boolean {
        return false
    }

    override fun setFullScreen(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        isUpdate = intent.getBooleanExtra("isUpdate", false)
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        // Starts disabled and dimmed because both fields are empty; only checkButton turns it back
        // on.
        mBinding.tvAuthNow.isEnabled = false
        mBinding.tvAuthNow.alpha = 0.6f
        mBinding.etRealName.addTextChangedListener(nameTextWatcher)
        mBinding.etIdCard.addTextChangedListener(idCardTextWatcher)

        mBinding.tvAuthNow.setOnClickListener(clickListener)
    }

    private val clickListener = object : TaoAppOnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when(v?.id) {
                R.id.tv_auth_now -> {
                    // Spaces are stripped just as in checkButton, so the values sent are the ones
                    // that were checked.
                    val realName = mBinding.etRealName.text.toString().replace(" ", "")
                    val idCard = mBinding.etIdCard.text.toString().replace(" ", "")
                    // Only the verifyCallBack observer calls hideLoading, so the indicator stays
                    // until a value arrives there.
                    showLoading()
                    if (isUpdate) {
                        mViewModel.idCardVerify(realName, idCard,1)
                    } else {
                        mViewModel.idCardVerify(realName, idCard,0)
                    }
                }
            }
        }
    }

    private fun checkButton() {
        val realName = mBinding.etRealName.text.toString().replace(" ", "")
        val idCard = mBinding.etIdCard.text.toString().replace(" ", "")
        // Length is counted after removing spaces: 18 characters plus 3 spaces is 21 raw but 18
        // here, so it enables the button, while 17 or 19 does not.
        if (realName.isNotEmpty() && idCard.length == 18) {
            mBinding.tvAuthNow.isEnabled = true
            mBinding.tvAuthNow.alpha = 1f
        } else {
            mBinding.tvAuthNow.isEnabled = false
            mBinding.tvAuthNow.alpha = 0.6f
        }
    }

    private val nameTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Runs on deletions too, so clearing a field disables the button again.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            checkButton()
        }

        override fun afterTextChanged(s: Editable?) {
        }

    }

    private val idCardTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            checkButton()
        }

        override fun afterTextChanged(s: Editable?) {
        }

    }

    override fun createObserve() {
        super.createObserve()
        // The posted Boolean is ignored, and any emission is treated as success.
        mViewModel.verifyCallBack.observe(this) {
            hideLoading()
            ToastUtil.showShortInCenter(this@TaoAppAuthenticationActivity, "认证成功")
            UserManager.storeIdVerify("1")
            finish()
        }
    }

}
