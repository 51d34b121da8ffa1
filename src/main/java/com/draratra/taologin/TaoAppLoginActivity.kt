/*
 * Runs an SMS-code login screen: two watched text fields enable the login button only for an
 * 11-character phone and a 4-character code, and a captcha dialog gates each request for a code. A
 * successful send starts a 60-second countdown, driven by a Timer thread that posts each tick back
 * through the handler. A successful login stores the returned user data, starts the IM, push,
 * analytics and crash SDKs, and connects to the IM server. The screen then either routes to the
 * main screen or finishes, depending on the cached 401 flag that back() also clears.
 */
package com.draratra.taologin

import org.greenrobot.eventbus.EventBus

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.igexin.sdk.PushManager
import com.draratra.base.BaseApplication
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.dialog.TaoAppCaptChatDialog
import com.draratra.base.help.CacheManager
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.push.UMInitUtil
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppConfigUtils
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppUtil
import com.draratra.base.utils.ToastUtil
import com.draratra.login.R
import com.draratra.login.databinding.ActivityLoginBinding
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure

import io.rong.imlib.RongIMClient

import java.util.Timer
import java.util.TimerTask

/**
 * Registered under this path so the router can open it by path string rather than by class
 * reference.
 */
@Route(path = "/ModuleLogin/LoginActivity")
class TaoAppLoginActivity :
    TaoBaseVMBActivity<TaoAppLoginViewModel, ActivityLoginBinding>(R.layout.activity_login) {
    /**
     * Seconds left in the code countdown; startCountDown sets it to 60, and each tick decrements
     * it before display.
     */
    private var count = 0
    /**
     * Agreement checkbox state; login is refused while false, and it starts unchecked on every new
     * instance.
     */
    private var isChecked = false
    /**
     * Held so that countDown can stop the ticks at zero and onDestroy can stop them early.
     */
    private var timer: Timer? = null
    /**
     * Created during construction on the main thread, so runnables posted from the timer thread
     * run where views may be touched.
     */
    private val handler = Handler()

    /**
     * Clears the 401 flag before finishing, so a later login from a fresh screen takes the finish
     * branch instead of reopening the main screen.
     */
    private fun back() {
        CacheManager.setIs401ErrorLogin(false)
        finish()
    }

    private fun checkButton() {
        // Spaces are stripped first, so "138 0013 8000" counts as 11 characters and enables the
        // button.
        val phone = mBinding.etPhoneNum.text.toString().replace(" ", "")
        val code = mBinding.etCode.text.toString().replace(" ", "")
        // Only the exact lengths count, so a 12-character phone or a 5-character code leaves the
        // button disabled and dimmed to 0.6 alpha.
        val enable =
            phone.isNotEmpty() && phone.length == 11 && code.isNotEmpty() && code.length == 4
        val alpha = if (enable) 1f else 0.6f
        mBinding.btLogin.apply {
            isEnabled = enable
            setAlpha(alpha)
        }
    }

    private fun startCountDown() {
        // Reset here so that each new send restarts from 60, even if an earlier run ended at zero.
        count = 60
        val task = object : TimerTask() {
            override fun run() {
                handler.post {
                    countDown()
                }
            }
        }
        // Uses a daemon timer thread, so it does not keep the process alive on its own.
        timer = Timer(true)
        // With no delay, the first tick runs at once, so the label shows 59s straight away and
        // reaches zero after about 59 seconds.
        timer?.schedule(task, 0, 1000)
        mBinding.tvGetCode.setTextColor(resources.getColor(R.color.color_A))
    }

    private fun countDown() {
        // Decremented before the text is built, so the values shown run from 59 down to 0; the
        // zero frame is replaced in the same call.
        count--
        val spannable = SpannableString("${count}s后重新获取")
        spannable.setSpan(null, 0, spannable.length, 0)
        mBinding.tvGetCode.text = spannable
        // At zero the timer is cancelled and the label becomes clickable again; this undoes the
        // isClickable = false set when the code was sent.
        if (count <= 0) {
            timer?.cancel()
            val spannable1 = SpannableString("重新获取")
            spannable1.setSpan(null, 0, spannable1.length, 0)
            mBinding.tvGetCode.text = spannable1
            mBinding.tvGetCode.isClickable = true
            mBinding.tvGetCode.setTextColor(resources.getColor(R.color.main_color))
        }
    }

    /**
     * Connects with the IM token saved by the userData observer; a null result from the observer
     * leaves whatever token was stored before.
     */
    private fun connectIMServer() {
        RongIMClient.connect(
            UserManager.getImToken(),
            5,
            object : RongIMClient.ConnectCallback() {
                // Two refresh events go out on the EventBus so that message screens reload once
                // the IM link is up.
                override fun onSuccess(t: String?) {
                    EventBus.getDefault()
                        .post(TaoAppEventBean("refresh_peer_message", true))
                    EventBus.getDefault().post(
                        TaoAppEventBean("refresh_message", true)
                    )
                    // This finish can come after the observer's own finish or route call, since
                    // connect returns before its callbacks run.
                    finish()
                }

                // A failure is only reported through the app view model; the screen stays as it
                // is, and nothing is retried here.
                override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
                    errorCode?.let {
                        BaseApplication.appViewModel.reportError("连接失败", "rongyun", errorCode.value)
                    }
                }

                override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus?) {
                }

            })
    }

    /**
     * clazzName is set for the base activity's use; checkButton then runs once so the button
     * starts disabled on empty fields.
     */
    override fun initView(savedInstanceState: Bundle?) {
        clazzName = this::class.java.simpleName
        mBinding.titleLayout.setTitleText("短信验证码登录")
        mBinding.titleLayout.setLeftOnclick(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                back()
            }
        })
        setClickListener()
        checkButton()
    }

    /**
     * Both observers hide the loading indicator that the login click or the code request showed.
     */
    override fun createObserve() {
        super.createObserve()
        mViewModel.sendSuccess.observe(this) {
            hideLoading()
            ToastUtil.showShortInCenter(this, "验证码发送成功")
            // Blocks repeat sends until countDown makes the label clickable again at zero.
            mBinding.tvGetCode.isClickable = false
            startCountDown()
        }
        mViewModel.userData.observe(this) {
            hideLoading()
            // Saving is skipped on a null result, but the SDK setup and the IM connect below still
            // run.
            it?.let { user ->
                UserManager.saveUser(user)
                UserManager.saveToken(user.current_token)
                UserManager.storeIdVerify(user.is_certified)
                UserManager.saveImToken(user.rongcloud_token)
            }
            // Initialises the IM SDK only once per process, guarded by the util's flag.
            if (!UMInitUtil.isInit) {
                UMInitUtil.initIMSDK()
            }
            connectIMServer()
            PushManager.getInstance().initialize(this)
            UMConfigure.init(
                this,
                resources.getString(com.draratra.base.R.string.um_key), TaoAppUtil.getWalleChannel(), UMConfigure.DEVICE_TYPE_PHONE, ""
            )
            CrashReport.initCrashReport(
                applicationContext,
                resources.getString(com.draratra.base.R.string.crash_key),
                false
            )
            // The OAID arrives by callback and is cached for later logins, which read it from
            // CacheManager.
            UMConfigure.getOaid(this) { oaid ->
                CacheManager.setOaid(oaid)
            }
            // Resets the upload flag and announces the login on the EventBus before this screen
            // leaves.
            BaseApplication.setHasUploadAction(false)
            EventBus.getDefault()
                .post(TaoAppEventBean("is_login_success", true))
            // Login reached after a 401 error goes back to the main screen
            if (CacheManager.getIs401ErrorLogin()) {
                CacheManager.setIs401ErrorLogin(false)
                RouterManager.getInstance().openMainActivity(0)
            } else {
                finish()
            }

        }
    }

    /**
     * Each text watcher toggles its field's clear icon and rechecks the button on every change;
     * all other views share the single clickListener.
     */
    private fun setClickListener() {
        mBinding.etPhoneNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s ?: return
                if (s.isNotEmpty())
                    mBinding.ivClearPhone.visibility = View.VISIBLE
                else
                    mBinding.ivClearPhone.visibility = View.GONE
                // Rechecks on each keystroke, so the button tracks the field lengths live.
                checkButton()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        mBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s ?: return
                if (s.isNotEmpty())
                    mBinding.ivClearCode.visibility = View.VISIBLE
                else
                    mBinding.ivClearCode.visibility = View.GONE
                checkButton()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        mBinding.ivClearPhone.setOnClickListener(clickListener)
        mBinding.ivClearCode.setOnClickListener(clickListener)
        mBinding.tvGetCode.setOnClickListener(clickListener)
        mBinding.ivAgreementCheck.setOnClickListener(clickListener)
        mBinding.tvIHaveRead.setOnClickListener(clickListener)
        mBinding.tvUserProtocol.setOnClickListener(clickListener)
        mBinding.tvPrivacy.setOnClickListener(clickListener)
        mBinding.btLogin.setOnClickListener(clickListener)
    }

    /**
     * Built at construction, so it is already set when initView calls setClickListener.
     */
    private val clickListener = object : TaoAppOnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.iv_clear_phone -> {
                    mBinding.etPhoneNum.setText("")
                }
                R.id.iv_clear_code -> {
                    mBinding.etCode.setText("")
                }
                // Validates the phone before showing the captcha; only the captcha's success
                // callback sends the code request, with the "login" type and both returned values.
                R.id.tv_get_code -> {
                    val phone = mBinding.etPhoneNum.text.toString().replace(" ", "")
                    if (phone.isEmpty()) {
                        ToastUtil.showShortInCenter(this@TaoAppLoginActivity, "手机号不能为空")
                        return
                    } else if (phone.length != 11) {
                        ToastUtil.showShortInCenter(this@TaoAppLoginActivity, "请输入正确的手机号")
                        return
                    }
                    TaoAppCaptChatDialog(this@TaoAppLoginActivity,
                        object : TaoAppCaptChatDialog.SuccessCallBackListener {
                            override fun callBack(randStr: String, ticket: String) {
                                mViewModel.getAuthCode(phone, "login", ticket, randStr)
                            }
                        }
                    ).show()
                }
                // Toggles the checkbox state and swaps the icon to match.
                R.id.iv_agreement_check -> {
                    isChecked = !isChecked
                    if (isChecked)
                        mBinding.ivAgreementCheck.setImageResource(R.mipmap.ic_protection_check)
                    else
                        mBinding.ivAgreementCheck.setImageResource(R.mipmap.ic_protection_no_check)
                }
                // Tapping the text only checks the box and never unchecks it, unlike the icon.
                R.id.tv_i_have_read -> {
                    isChecked = true
                    mBinding.ivAgreementCheck.setImageResource(R.mipmap.ic_protection_check)
                }
                R.id.tv_user_protocol -> {
                    try {
                        // A missing or non-String config value throws inside the try, and the
                        // catch only logs it, so nothing opens.
                        val url = TaoAppConfigUtils().getConfigValue("agreement_key") as String
                        TaoAppAgreementActivity.launch(this@TaoAppLoginActivity, url)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                R.id.tv_privacy -> {
                    try {
                        val url = TaoAppConfigUtils().getConfigValue("privacy_key") as String
                        TaoAppAgreementActivity.launch(this@TaoAppLoginActivity, url)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                R.id.bt_login -> {
                    // Without agreement the click ends with a toast, before the loading indicator
                    // shows or any request is made.
                    if (!isChecked) {
                        ToastUtil.showShortInCenter(this@TaoAppLoginActivity, "请先勾选隐私政策")
                        return
                    }
                    val phone = mBinding.etPhoneNum.text.toString().replace(" ", "")
                    val code = mBinding.etCode.text.toString().replace(" ", "")
                    showLoading()
                    // Privacy agreement is recorded as soon as a login is attempted, before the
                    // result is known.
                    CacheManager.setIsAgreePrivacy(true)
                    var imei: String? = null
                    var oaid: String? = null
                    try {
                        // Prefers the cached IMEI and falls back to reading it from the device; if
                        // either read throws, imei or oaid stays null and is sent as null.
                        imei = if (CacheManager.getImei() == null) {
                            TaoAppUtil.getImei(this@TaoAppLoginActivity)
                        } else CacheManager.getImei()
                        oaid = CacheManager.getOaid()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    mViewModel.login(phone, code, imei, oaid)
                }
            }
        }

    }

    /**
     * This finishes without touching CacheManager.getIs401ErrorLogin().
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Cancelling the timer stops further ticks, so no new posts to this destroyed screen's views
     * are queued.
     */
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()

    }
}
