/*
 * Third step of changing the phone number. The user types a new number and passes a captcha dialog
 * to request an SMS code, then submits the number and code to the ViewModel. The click listener
 * starts both requests, and the ViewModel's sendSuccess and changeSuccess observers handle the
 * results. sendSuccess starts a 60-second countdown that keeps the get-code view disabled.
 * changeSuccess stores the returned user session and opens the success screen. startCountDown and
 * countDown share the counter, timer and handler.
 */
package com.draratra.mine.taoactivity

import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.dialog.TaoAppCaptChatDialog
import com.draratra.base.help.UserManager
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.connectIMServer
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.ToastUtil
import com.draratra.mine.R
import com.draratra.mine.databinding.ActivityPhoneChangeThreeBinding
import java.util.Timer
import java.util.TimerTask

/**
 * @Description: 手机号更改第三步
 */

class TaoAppPhoneChangeThreeActivity :
    TaoBaseVMBActivity<TaoAppPhoneChangeViewModel, ActivityPhoneChangeThreeBinding>(R.layout.activity_phone_change_three) {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, TaoAppPhoneChangeThreeActivity::class.java))
        }
    }

    /**
     * Seconds left in the resend countdown. startCountDown sets it to 60, and countDown lowers it
     * by one on each tick.
     */
    private var count = 0
    private var timer: Timer? = null
    /**
     * Built with the looper of the thread that constructs the activity, so anything the timer
     * thread posts here runs where the views can be changed.
     */
    private val handler = Handler()
    private val clickListener = object : TaoAppOnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.tv_get_code -> {
                    // Spaces are stripped, so a number typed as "138 0013 8000" is sent as
                    // 13800138000.
                    val phone = mBinding.phoneEdit.text.toString().replace(" ", "")
                    //人机验证通过后再请求验证码
                    TaoAppCaptChatDialog(this@TaoAppPhoneChangeThreeActivity, object : TaoAppCaptChatDialog.SuccessCallBackListener{
                        // Runs only after the captcha dialog reports success. Its two values are
                        // passed to the code request along with the "change" purpose. The loading
                        // indicator shown here is hidden by the sendSuccess observer.
                        override fun callBack(randStr: String, ticket: String) {
                            showLoading()
                            mViewModel.getAuthCode(phone, "change", ticket, randStr)
                        }
                    }).show()
                }


                R.id.tv_commit -> {
                    val phone = mBinding.phoneEdit.text.toString().replace(" ", "")
                    val code = mBinding.codeEdit.text.toString().replace(" ", "")
                    // Validation stops at the first failure with a centered toast. The number must
                    // be exactly 11 characters after spaces are removed, and the code must not be
                    // empty, before changeMobile is called.
                    if (phone.length != 11) {
                        ToastUtil.showShortInCenter(this@TaoAppPhoneChangeThreeActivity, "请输入正确的手机号")
                        return
                    }
                    if (code.isEmpty()) {
                        ToastUtil.showShortInCenter(this@TaoAppPhoneChangeThreeActivity, "请输入验证码")
                        return
                    }
                    mViewModel.changeMobile(phone, code)
                }
            }
        }
    }

    /**
     * Runs on the main thread once per second. Starting from 60, the first tick shows 59s at once.
     * The tick that reaches 0 cancels the timer, shows the resend text and re-enables the view.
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
        // Daemon timer with zero delay and a 1000 ms period, so the first tick fires immediately.
        // Each run only posts countDown to the handler.
        timer = Timer(true)
        timer?.schedule(object : TimerTask() {
            override fun run() {
                handler.post { countDown() }
            }
        }, 0, 1000)
    }

    override fun createObserve() {
        super.createObserve()
        // Once a code is sent, the view is dimmed and disabled until countDown re-enables it.
        mViewModel.sendSuccess.observe(this) {
            hideLoading()
            ToastUtil.showShortInCenter(this@TaoAppPhoneChangeThreeActivity, "验证码发送成功")
            mBinding.getCodeText.apply {
                isEnabled = false
                alpha = 0.6f
            }
            startCountDown()
        }

        mViewModel.changeSuccess.observe(this){
            // A null result skips saving the session and reconnecting, but the login event is
            // still posted and the success screen still opens.
            it?.let {
                UserManager.saveUser(it)
                UserManager.saveToken(it.current_token)
                UserManager.storeIdVerify(it.is_certified)
                UserManager.saveImToken(it.rongcloud_token)
                connectIMServer()
            }
            EventBus.getDefault().post(TaoAppEventBean("is_login_success",true))
            TaoAppPhoneChangeSuccessActivity.launch(this@TaoAppPhoneChangeThreeActivity)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            titleLayout.setTitleText("手机号更改")
            // Starts disabled. The text watcher below enables it only while the field holds
            // exactly 11 characters, counted as typed with any spaces included.
            getCodeText.apply {
                isEnabled = false
                alpha = 0.6f
            }
            phoneEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.run {
                        if (length != 11) {
                            mBinding.getCodeText.apply {
                                isEnabled = false
                                alpha = 0.6f
                            }

                        } else {
                            mBinding.getCodeText.apply {
                                isEnabled = true
                                alpha = 1f
                            }

                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            getCodeText.setOnClickListener(clickListener)
            commitText.setOnClickListener(clickListener)
        }
    }
}
