/*
 * Second step of changing the phone number. It shows the account's current number and lets the
 * user request an SMS code for it after a captcha dialog, then checks the entered code through the
 * ViewModel. The click listener issues both requests. sendSuccess starts the same 60-second resend
 * countdown used in step three, and verificationSuccess opens step three.
 */
package com.draratra.mine.taoactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.view.View
import com.draratra.base.dialog.TaoAppCaptChatDialog
import com.draratra.base.help.UserManager
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.ToastUtil
import com.draratra.mine.R
import com.draratra.mine.databinding.ActivityPhoneChangeTwoBinding
import java.util.Timer
import java.util.TimerTask

/**
 * @Description: 手机号更改第二步
 */

class TaoAppPhoneChangeTwoActivity :
    TaoBaseVMBActivity<TaoAppPhoneChangeViewModel, ActivityPhoneChangeTwoBinding>(R.layout.activity_phone_change_two) {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, TaoAppPhoneChangeTwoActivity::class.java))
        }
    }


    private var count = 0
    private var timer: Timer? = null
    private val handler = Handler()
    private val clickListener = object : TaoAppOnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.tv_get_code -> {
                    // The number is read from the displayed text filled in initView, so nothing is
                    // requested while that text is empty.
                    val phone = mBinding.phoneText.text.toString()
                    if (phone.isEmpty()){
                        return
                    }

                    //人机验证通过后再请求验证码
                    TaoAppCaptChatDialog(this@TaoAppPhoneChangeTwoActivity, object : TaoAppCaptChatDialog.SuccessCallBackListener{
                        // Called only after the captcha passes. The loading indicator shown here
                        // is hidden in the sendSuccess observer.
                        override fun callBack(randStr: String, ticket: String) {
                            showLoading()
                            mViewModel.getAuthCode(phone, "change", ticket, randStr)
                        }
                    }).show()
                }


                R.id.tv_commit -> {
                    val code = mBinding.codeEdit.text.toString().replace(" ", "")
                    if (code.isEmpty()) {
                        ToastUtil.showShortInCenter(this@TaoAppPhoneChangeTwoActivity, "请输入验证码")
                        return
                    }
                    // Only the code is checked here. The number is read again from the display and
                    // sent with the "change" purpose.
                    mViewModel.verificationCode(mBinding.phoneText.text.toString(),code,"change")
                }
            }
        }
    }

    /**
     * Each main-thread tick lowers count by one. Starting from 60, the first tick shows 59s, and
     * the tick that reaches 0 stops the timer and restores the resend text and the enabled state.
     */
    private fun countDown() {
        count--
        mBinding.getCodeText.text =
            SpannableString("${count}s后再试").apply { setSpan(null, 0, length, 0) }
        if (count <= 0) {
            timer?.cancel()
            mBinding.getCodeText.text =
                SpannableString("重新获取").apply { setSpan(null, 0, length, 0) }
            mBinding.getCodeText.apply {
                isEnabled = true
                alpha = 1f
            }
        }
    }

    private fun startCountDown() {
        count = 60
        // Daemon timer firing every 1000 ms from zero delay. Each run goes through the handler, so
        // countDown changes views on the main thread.
        timer = Timer(true)
        timer?.schedule(object : TimerTask() {
            override fun run() {
                handler.post { countDown() }
            }
        }, 0, 1000)
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.sendSuccess.observe(this) {
            hideLoading()
            ToastUtil.showShortInCenter(this@TaoAppPhoneChangeTwoActivity,"验证码发送成功")
            mBinding.getCodeText.apply {
                isEnabled = false
                alpha = 0.6f
            }
            startCountDown()
        }

        // Step three opens on top, and this screen is not finished here.
        mViewModel.verificationSuccess.observe(this){
            TaoAppPhoneChangeThreeActivity.launch(this@TaoAppPhoneChangeTwoActivity)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            titleLayout.setTitleText("手机号更改")

            // Unlike step three, the number is filled once from the stored user and is not typed,
            // and the get-code view starts enabled. With no stored user, the field keeps whatever
            // text the layout gives it.
            UserManager.getUser()?.run {
                mBinding.phoneText.text = mobile
            }

            getCodeText.setOnClickListener(clickListener)
            commitText.setOnClickListener(clickListener)
        }
    }
}
