/*
 * Shows a settings screen that routes taps to the profile, phone-change, agreement and privacy
 * pages, or to logout and account cancellation. One click listener switches on the tapped view's
 * id. Logout and cancellation first ask for confirmation in a two-button dialog and only then call
 * the view model. Their results come back through logoutValue and userOffValue, whose observers in
 * createObserve clear the local session, disconnect IM, reset the privacy-consent flag and close
 * the screen.
 */
package com.draratra.mine.taoactivity

import org.greenrobot.eventbus.EventBus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.dialog.TaoAppCommonIosDialog
import com.draratra.base.help.CacheManager
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.disconnectIMConnect
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppConfigUtils
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppUtil
import com.draratra.mine.R
import com.draratra.mine.databinding.ActivitySettingBinding

@Route(path = "/ModuleMine/SettingActivity")
class TaoAppSettingActivity : TaoBaseVMBActivity<TaoAppSettingViewModel, ActivitySettingBinding>(R.layout.activity_setting) {
    companion object {
        /**
         * Starts the screen directly with an Intent rather than through the router path declared
         * on the class.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, TaoAppSettingActivity::class.java))
        }
    }

    /**
     * All six clickable views set up in initView share this listener, and an id not matched below
     * does nothing.
     */
    private val clickListener = object : TaoAppOnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.tv_logout -> {
                    // Cancel gets a null listener, so only confirming calls logout; the screen
                    // reacts later in the logoutValue observer.
                    TaoAppCommonIosDialog.Builder(this@TaoAppSettingActivity).apply {
                        setTitle_2("提示")
                        setContent_2("确定要退出登录吗？")
                        setMode_2(TaoAppCommonIosDialog.Mode.DOUBLE_MODE)
                        setCancel("取消", null)
                        setConfirm("确定", object : com.draratra.base.utils.TaoAppOnMultiClickListener() {
                            override fun onMultiClick(v: View?) {
                                mViewModel.logout()
                            }
                        })
                    }.create().show()
                }
                R.id.cl_personal -> {
                    //个人信息
                    TaoAppChangePersonalInfoActivity.launch(this@TaoAppSettingActivity)
                }
                R.id.cl_change_phone -> {
                    //修改手机号
                    TaoAppPhoneChangeOneActivity.launch(this@TaoAppSettingActivity)
                }
                R.id.cl_account -> {
                    TaoAppCommonIosDialog.Builder(this@TaoAppSettingActivity).apply {
                        setMode_2(TaoAppCommonIosDialog.Mode.DOUBLE_MODE)
                        setTitle_2("提示")
                        setContent_2("确定要注销账号吗？")
                        setCancel("取消", null)
                        setConfirm("确定", object : com.draratra.base.utils.TaoAppOnMultiClickListener() {
                            override fun onMultiClick(v: View?) {
                                // Loading is shown here and hidden only in the userOffValue
                                // observer.
                                showLoading()
                                mViewModel.userOff()
                            }
                        })
                    }.create().show()
                }
                R.id.cl_user_agreement -> {
                    //查看用户协议
                    try {
                        // 协议
                        val agreementKey= TaoAppConfigUtils().getConfigValue("agreement_key") as String
                        RouterManager.getInstance().openAgreementActivity(agreementKey)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                R.id.cl_privacy -> {
                    //查看隐私政策
                    try {
                        // 隐私政策
                        val protocolKey= TaoAppConfigUtils().getConfigValue("privacy_key") as String
                        RouterManager.getInstance().openAgreementActivity(protocolKey)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Runs on any emitted value and ignores the value itself; it also posts is_login_success
        // with false on EventBus so subscribers elsewhere learn that the user is logged out.
        mViewModel.logoutValue.observe(this) {
            UserManager.logout()
            disconnectIMConnect()
            CacheManager.setIsAgreePrivacy(false)
            EventBus.getDefault()
                .post(TaoAppEventBean("is_login_success", false))
            finish()
        }
        // Does the same cleanup as logout, but posts no login-state event on EventBus.
        mViewModel.userOffValue.observe(this) {
            hideLoading()
            UserManager.logout()
            disconnectIMConnect()
            CacheManager.setIsAgreePrivacy(false)
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("设置")
        mBinding.tvLogout.setOnClickListener(clickListener)
        mBinding.clPersonal.setOnClickListener(clickListener)
        mBinding.clChangePhone.setOnClickListener(clickListener)
        mBinding.clAccount.setOnClickListener(clickListener)
        mBinding.clUserAgreement.setOnClickListener(clickListener)
        mBinding.clPrivacy.setOnClickListener(clickListener)

        // The version label shows the app's version name as returned by TaoAppUtil.
        val versionName = TaoAppUtil.getAppVersionName(this@TaoAppSettingActivity)
        mBinding.tvVersion.text = versionName
    }

}
