/*
 * Gives activities a shared base that creates a ViewModel from the first generic argument, binds
 * it into the layout, and reacts to that ViewModel's error and logout streams. onCreate sets the
 * status bar mode and registers the activity with ActivityStack. It then runs initViewModel,
 * initDataBinding, createObserve and initView in that order, so the ViewModel and binding exist
 * before observers and subclass views use them. Error observers hide loading through requestError
 * and show toasts; a 401 or 7002 status logs the user out or shows a blocking warning. The
 * application-level login stream saves the user and starts push, analytics, IM and crash
 * reporting.
 */
package com.draratra.base.taobase

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.appbar.BR
import manager.ActivityStack
import org.greenrobot.eventbus.EventBus
import com.igexin.sdk.PushManager
import com.draratra.base.BaseApplication
import com.draratra.base.R
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.dialog.TaoCommonV2Dialog
import com.draratra.base.help.CacheManager
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.push.UMInitUtil
import com.draratra.base.taoext.connectIMServer
import com.draratra.base.taoext.disconnectIMConnect
import com.draratra.base.taoext.hideLoading
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppStatusBarUtil
import com.draratra.base.utils.TaoAppToastManager
import com.draratra.base.utils.TaoAppUtil
import com.draratra.base.utils.ToastUtil
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * contentViewResId is the layout handed to DataBindingUtil, and VM must be the first type argument
 * written on the direct superclass, because initViewModel reads it by reflection.
 */
abstract class TaoBaseVMBActivity<VM : TaoBaseViewModel, B : ViewDataBinding>(private val contentViewResId: Int) :
    AppCompatActivity() {


    /**
     * Compared with "TaoAppLoginActivity" in the 7002 handler, so it only has an effect when a subclass
     * assigns it.
     */
    var clazzName = ""

    lateinit var mContext: AppCompatActivity
    lateinit var mViewModel: VM
    lateinit var mBinding: B

    private fun initDataBinding() {
        // This must run after initViewModel because setVariable binds mViewModel, and setting
        // lifecycleOwner lets LiveData in layout expressions refresh the views.
        mBinding = DataBindingUtil.setContentView(this, contentViewResId)
        mBinding.lifecycleOwner = this
        mBinding.setVariable(BR.viewModel, mViewModel)
    }

    private fun initViewModel() {
        // For class X : TaoBaseVMBActivity<XViewModel, XBinding>(layout) this yields XViewModel; a
        // subclass whose direct superclass is not parameterized makes the ParameterizedType cast
        // throw.
        val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        type.let {
            // The provider is scoped to this activity, so an existing instance can be returned
            // again, yet start() still runs on every onCreate.
            mViewModel = ViewModelProvider(this).get(type as Class<VM>)
            mViewModel?.let {
                mViewModel.start()
            }

        }
    }

    private fun showBlackWarning(){
        // The dialog cannot be dismissed by back or outside touch: cancel logs out and routes to
        // the main screen, and confirm opens the appeal screen with the keys shown and finishes
        // this activity.
        TaoCommonV2Dialog.Builder(this)
            .setTitle("风控警告！")
            .setContent("经检测，您的账号信息或实名信息已存在于平台风控系统，平台将暂时将您的账号封停。\n\n您可在下方或我的-账号申诉联系平台客服，若申诉通过，平台将恢复您的账号使用。")
            .setMode(TaoCommonV2Dialog.Mode.DOUBLE_MODE)
            .setCancelable(false)
            .setCancel("取消", object : TaoAppOnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    localLogoutAndRoute2MineFragment()
                }
            })
            .setConfirm("我要申诉", object : TaoAppOnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    RouterManager.getInstance().openSellServiceActivity("account_appeal", "blackWarn")
                    finish()
                }
            })
            .create()
            .show()
    }

    /**
     * Subclasses may override to add observers, but they must call super or every handler below is
     * lost.
     */
    open fun createObserve() {
        mViewModel.logoutValue7002.observe(this, Observer {
            localLogoutAndRoute2MineFragment()
        })


        mViewModel.exception.observe(this, Observer {
            // requestError runs first so loading is hidden before any toast; timeouts and
            // connection or host failures get fixed texts, and anything else shows its own message
            // or the generic response error.
            requestError(it.message)
            if (it is SocketTimeoutException) {
                TaoAppToastManager.instance?.showToast(getString(R.string.request_time_out), 0)
            } else if (it is ConnectException || it is UnknownHostException) {
                TaoAppToastManager.instance?.showToast(getString(R.string.network_error), 0)
            } else {

                TaoAppToastManager.instance?.showToast(it.message ?: getString(R.string.response_error), 0)
            }
        })
        //获取错误数据
        mViewModel.errorResponse.observe(this, Observer {
            it?.apply {
                when (status_code) {
                    "401" -> {
                        // The 401 flag set here is read by the login observer below, which clears
                        // it and reopens the main activity at tab 0.
                        CacheManager.setIs401ErrorLogin(true)
                        UserManager.logout()
                        disconnectIMConnect()
                        CacheManager.setIsAgreePrivacy(false)
                        EventBus.getDefault().post(TaoAppEventBean("is_login_success", false))
                        EventBus.getDefault().post(TaoAppEventBean("login", true))
                    }
                    "7002" -> {
                        // clazzName defaults to empty, so only a subclass that sets it gets the
                        // short tip instead of the dialog.
                        if (clazzName == "TaoAppLoginActivity"){
                            ToastUtil.showTips("您的账号由于违规已被平台停用，可在我的-账号申诉联系平台客服。")
                        }else{
                            showBlackWarning()
                        }
                    }
                }
            }
            requestError(it?.message)
            // 7002 is excluded because it already shows a tip or dialog; a null response passes
            // this check but has no message, so nothing is shown.
            if (it?.status_code != "7002") {
                it?.message?.let {
                    TaoAppToastManager.instance?.showToast(it, 0)
                }
            }
        })

        BaseApplication.appViewModel.apply {
            // Every activity built on this class adds its own observer here, so this block can run
            // once for each live activity on a single login value.
            loginValue.observe(this@TaoBaseVMBActivity, Observer {
                it?.let {
                    UserManager.saveUser(it)
                    UserManager.saveToken(it.current_token)
                    UserManager.storeIdVerify(it.is_certified)
                    UserManager.saveImToken(it.rongcloud_token)
                }
                // Push, analytics, IM and crash setup run even when the login value is null, since
                // only the user saves sit inside let.
                PushManager.getInstance().initialize(this@TaoBaseVMBActivity)
                UMConfigure.init(
                    this@TaoBaseVMBActivity,
                    resources.getString(R.string.um_key),
                    TaoAppUtil.getWalleChannel(),
                    UMConfigure.DEVICE_TYPE_PHONE,
                    ""
                )
                UMConfigure.getOaid(this@TaoBaseVMBActivity) { oaid ->
                    CacheManager.setOaid(oaid)
                }
                val imei = CacheManager.getImei()
                // An IMEI is requested only when none is cached yet.
                if (imei == null) {
                    TaoAppUtil.getImei(this@TaoBaseVMBActivity)
                }
                // isInit keeps the IM SDK from being initialized twice before connecting.
                if (!UMInitUtil.isInit) {
                    UMInitUtil.initIMSDK()
                }
                connectIMServer()
                BaseApplication.setHasUploadAction(false)
                CrashReport.initCrashReport(applicationContext,resources.getString(R.string.crash_key),false)
                EventBus.getDefault().post(TaoAppEventBean("is_login_success", true))
                if(CacheManager.getIs401ErrorLogin()){
                    CacheManager.setIs401ErrorLogin(false)
                    RouterManager.getInstance().openMainActivity(0, this@TaoBaseVMBActivity)
                }

            })
            loginError.observe(this@TaoBaseVMBActivity, Observer {
                requestError(it?.message)
                if (it?.status_code != "7002") {
                    it?.message?.let { it1 ->
                        TaoAppToastManager.instance?.showToast(it1, 0)
                    }
                }
            })


        }

    }

    /**
     * 登出并路由至"我的"Tab
     */
    fun localLogoutAndRoute2MineFragment() {
        // Shared by the 7002 observer and the warning dialog's cancel button; it clears the
        // session, posts the logged-out event, opens the main activity with index 4 and finishes
        // this screen.
        UserManager.logout()
        disconnectIMConnect()
        CacheManager.setIsAgreePrivacy(false)
        EventBus.getDefault().post(TaoAppEventBean("is_login_success", false))
        RouterManager.getInstance().openMainActivity(4)
        finish()
    }



    open fun requestError(msg: String?) {
        // Overrides should call super, or the loading indicator stays up after a failed request.
        hideLoading()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        if (setFullScreen()) {
            //主要是设置全屏
            TaoAppStatusBarUtil.setNoStatus(this)
        } else {
            TaoAppStatusBarUtil.setImmersionStatus(this)
        }
        //每个Activity都统计
        ActivityStack.getInstance().addActivity(this)
        //默认都设置为状态栏颜色为黑色
        TaoAppStatusBarUtil.setStatusBarLightMode(this)
        // This order is required because the binding reads mViewModel, observers and initView use
        // both, and status bar padding needs mBinding.root.
        initViewModel()
        initDataBinding()
        createObserve()
        initView(savedInstanceState)

        if (isSetStatusMargin()) {
            TaoAppStatusBarUtil.paddingByStatusBar(mBinding.root)
        }

    }


    override fun onDestroy() {

        hideLoading()
        // Removes this activity from the stack that onCreate added it to.
        ActivityStack.getInstance().finishActivity(this)
        super.onDestroy()
    }

    /** 使用Umeng统计事件 */
    fun onEvent(eventName: String) {
        MobclickAgent.onEvent(this, eventName)
    }


    /**
     * Defaults to full screen; overriding it to false switches to immersive status bar mode.
     */
    open fun setFullScreen(): Boolean = true

    open fun isSetStatusMargin(): Boolean = true
}
