/*
 * Sets up process-wide state as the app starts. The application is its own ViewModelStoreOwner, so
 * one TaoAppViewModel lives as long as the process, and companion fields expose that model and the
 * application itself. onCreate fixes the order of startup: the static reference and store come
 * first, then storage, routing, toasts and screen adaptation, then consent-gated analytics, push
 * and crash reporting, and last the notification channels.
 */
package com.draratra.base

import com.alibaba.android.arouter.launcher.ARouter
import manager.ActivityStack

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex

import com.igexin.sdk.PushManager
import com.draratra.base.help.CacheManager
import com.draratra.base.push.UMInitUtil
import com.draratra.base.taobase.TaoAppViewModel
import com.draratra.base.taoext.disconnectIMConnect
import com.draratra.base.utils.TaoAppConfigUtils
import com.draratra.base.utils.TaoAppToastManager
import com.draratra.base.utils.TaoAppUtil
import com.draratra.base.utils.ToastUtil
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure

import me.jessyan.autosize.AutoSizeConfig

/**
 * @Description 程序全局入口
 */
class BaseApplication : Application(), ViewModelStoreOwner {
    private fun initAppListener() {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                Log.i("onActivityDestroyed", "size--->" + ActivityStack.getInstance().activitySize)
                if (ActivityStack.getInstance().activitySize == 0) {
                    disconnectIMConnect()
                }
            }

        })

    }

    /**
     * Registers the chat channel on Android 8.0 and up, where channels exist. Running it on every
     * launch adds no duplicate, because an existing ID is updated instead.
     */
    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            //系统NotificationManager中获取NotificationChannel
            val mNotificationManager =
                getSystemService<NotificationManager>(NotificationManager::class.java)
            //第一个参数为channelID 用来标记channel
            //第二个参数为用户可以看到的channel名称
            val channel = NotificationChannel("chat", "聊天", importance)
            channel.description = "聊天消息通知"
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.setBypassDnd(true)
            mNotificationManager.createNotificationChannel(channel)
        }

    }
    //系统通知创建

    private fun createSystemNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // These are the same steps as the chat channel but under the systemMessage ID, which
            // gives system notices their own user-adjustable settings.
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            //系统NotificationManager中获取NotificationChannel
            val mNotificationManager =
                getSystemService<NotificationManager>(NotificationManager::class.java)
            //第一个参数为channelID 用来标记channel
            //第二个参数为用户可以看到的channel名称
            val channel = NotificationChannel("systemMessage", "系统通知", importance)
            channel.description = "系统通知内容"
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.setBypassDnd(true)
            mNotificationManager.createNotificationChannel(channel)
        }

    }

    /**
     * MultiDex.install must run here, before onCreate, so classes outside the main dex file can
     * load during startup.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    companion object {
        const val UM_SECRET = ""

        /**
         * This is assigned as the first step of onCreate, and reading it earlier throws
         * UninitializedPropertyAccessException. Only this class can set it.
         */
        lateinit var app: BaseApplication
            private set
        /**
         * This is filled in onCreate from the application's own ViewModelStore, so every caller
         * shares one instance for the life of the process.
         */
        lateinit var appViewModel: TaoAppViewModel

        /**
         * Companion properties are static fields, so this holds the time the BaseApplication class
         * was loaded, not the time onCreate ran.
         */
        val startTime = System.currentTimeMillis()
        /**
         * These popup flags live only in memory. They start false in every new process, and any
         * screen can flip them.
         */
        var isShowSelectPop = false//筛选弹框
        var isShowSearchPop = false//搜索小弹框
        fun getIsShowSelectPop() = isShowSelectPop
        fun setIsShowSelectPop(show: Boolean) { isShowSelectPop = show }
        fun getIsShowSearchPop() = isShowSearchPop
        fun setIsShowSearchPop(show: Boolean) { isShowSearchPop = show }
        var isShowKindSearchPop = false//品类里搜索小弹框
        var isShowKindSortPop = false//品类里排序弹框
        fun getIsShowKindSearchPop() = isShowKindSearchPop
        fun setIsShowKindSearchPop(show: Boolean) { isShowKindSearchPop = show }
        fun getIsShowKindSortPop() = isShowKindSortPop
        fun setIsShowKindSortPop(show: Boolean) { isShowKindSortPop = show }

        /**
         * This is written only through setHasUploadAction and read through uploadAction. Like the
         * flags above, it resets to false on restart.
         */
        private var hasUploadAction = false//是否上传用户行为


        val uploadAction: Boolean
            get() = hasUploadAction

        fun setHasUploadAction(hasUpload: Boolean) {
            hasUploadAction = hasUpload
        }
    }

    /**
     * The factory is created on first use by getAppFactory and reused afterwards.
     */
    private var mFactory: ViewModelProvider.Factory? = null
    private lateinit var mAppViewModelStore: ViewModelStore
    private fun getAppFactory(): ViewModelProvider.Factory {
        if (mFactory == null) {
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        return mFactory as ViewModelProvider.Factory
    }

    private fun getAppViewModelProvider(): ViewModelProvider {
        return ViewModelProvider(this, getAppFactory())
    }

    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore


    override fun onCreate() {
        super.onCreate()
        app = this
        mAppViewModelStore = ViewModelStore()
        // get returns the TaoAppViewModel the store already holds, if there is one. Otherwise the
        // factory creates it and the store keeps it.
        appViewModel = getAppViewModelProvider().get(TaoAppViewModel::class.java)
        ToastUtil.init(this)
        // MMKV must be initialized before any MMKV instance is opened in the process.
        MMKV.initialize(this)
        ARouter.init(this)
        TaoAppConfigUtils().init(this)

        TaoAppToastManager.instance?.init()
        CacheManager.setIs401ErrorLogin(false)
        ActivityStack.getInstance().watchActivityLifecycle(this)
        val unitsManager = AutoSizeConfig.getInstance().unitsManager
        unitsManager.supportDP = true
        unitsManager.supportSP = true

        // preInit runs on every launch with the Walle channel. Push, full Umeng init, crash
        // reporting and IM setup wait until the stored privacy-consent flag is true.
        UMConfigure.preInit(this, resources.getString(R.string.um_key),TaoAppUtil.getWalleChannel())
        if (CacheManager.getIsAgreePrivacy()) {
            PushManager.getInstance().initialize(this)
            UMConfigure.init(
                this,resources.getString(R.string.um_key), TaoAppUtil.getWalleChannel(),
                UMConfigure.DEVICE_TYPE_PHONE, UM_SECRET
            )
            CrashReport.initCrashReport(
                applicationContext,
                resources.getString(R.string.crash_key),
                false
            )
            // This is skipped when UMInitUtil reports it is already initialized, so the IM SDK is
            // not set up twice.
            if (!UMInitUtil.isInit)
                UMInitUtil.initIMSDK()
        }

        // The channels are created whether or not consent has been given.
        createNotificationChannel()
        createSystemNotificationChannel()
    }
}
