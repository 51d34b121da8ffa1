/*
 * Hosts the app's main screen: five bottom-navigation tabs that show and hide lazily created
 * fragments in one container, plus routing for launch and push extras. initView adds the home
 * fragment, asks the view model for config and user data, starts the SDKs once privacy is agreed,
 * and then applies the launch intent's "index", "pageIndex", "payload" and "schema" extras.
 * onNewIntent repeats that extra handling for later intents. The observers in createObserve write
 * the view model's results into UserManager, CacheManager, the tab badges and the sell URLs.
 * EventBus events and push deep links can also switch tabs, open the login flow or open a chat.
 */
package com.draratra.account.activity.main

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.igexin.sdk.PushManager
import com.draratra.account.R
import com.draratra.account.databinding.ActivityMainBinding
import com.draratra.base.BaseApplication
import com.draratra.base.bean.PushMessageInfo
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.dialog.TaoAppCommonIosDialog
import com.draratra.base.dialog.UpdateDialog
import com.draratra.base.help.CacheManager
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.listener.OneKeyLoginListener
import com.draratra.base.push.UMInitUtil
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.ConnectSuccessListener
import com.draratra.base.taoext.clearLongClickToast
import com.draratra.base.taoext.connectIMServer
import com.draratra.base.utils.TaoAppBaseUrlUtils
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppOneKeyLoginUtil
import com.draratra.base.utils.TaoAppSchemaUtil
import com.draratra.base.utils.TaoAppUtil
import com.draratra.base.utils.ToastUtil
import com.draratra.home.taofragment.TaoHomeFragment
import com.draratra.message.taofragment.TaoAppMessageFragment
import com.draratra.mine.taofragment.TaoAppMineFragment
import com.draratra.sell.taodialog.showSellDialog
import com.draratra.sell.taofragment.TaoAppGameTypeFragment
import com.draratra.sell.taofragment.TaoAppSellFragment
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

@Route(path = "/app/MainActivity")
class MainActivity :
    TaoBaseVMBActivity<MainViewModel, ActivityMainBinding>(R.layout.activity_main) {
    /**
     * Time of the last back press that only showed the exit toast; onBackPressed measures the 2000
     * ms exit window from it.
     */
    private var lastBackMills: Long = 0
    private var isShowHomeTop = false

    /**
     * Each tab fragment is created on first access and kept for the activity's lifetime, so
     * switching tabs reuses the same instance and its state.
     */
    private val mHomeFragment by lazy { TaoHomeFragment() }
    private val mGameTypeFragment by lazy { TaoAppGameTypeFragment() }
    private val mSellFragment by lazy { TaoAppSellFragment() }
    private val mMessageFragment by lazy { TaoAppMessageFragment() }
    private val mMineFragment by lazy { TaoAppMineFragment() }

    //默认主页
    private var defaultIndex = 0
    /**
     * The fragment now shown in fl_container. switchFragment hides it before showing another, so
     * it must be set (as initView does with the home fragment) before any tab switch.
     */
    private var mCurrentFragment: Fragment? = null
    private var mCurrentNavPosition = 0 //当前底部选中的位置 0 首页；1 游戏；2 出售；3 消息；4 我的
    /**
     * sellUrl and recycleUrl are filled by the config observers and passed to the sell dialog;
     * they stay null until the config requests answer.
     */
    private var sellUrl: String? = null
    private var recycleUrl: String? = null
    /**
     * Every observer here runs on the main thread when the view model posts a result, so each one
     * can touch views and the user/cache stores directly.
     */
    override fun createObserve() {
        super.createObserve()
        mViewModel.run {
            sellConfigValue.observe(mContext) {
                sellUrl = it.content
            }
            recycleConfigValue.observe(mContext) {
                recycleUrl = it.content
            }
            // Any guidance result marks the user as a merchant with "1"; the sell tab only asks
            // for guidance while the stored mark is "0".
            userGuidanceValue.observe(mContext) {
                UserManager.saveMarkSeller("1")//是否是商家
            }
            // A null user is ignored, so a failed token lookup leaves the stored user, token and
            // IM token as they were.
            userInfoValue.observe(this@MainActivity) {
                if (it != null) {
                    UserManager.run {
                        saveUser(it)
                        saveToken(it.current_token)
                        storeIdVerify(it.is_certified)
                        //保存IM
                        saveImToken(it.rongcloud_token)
                    }
                }
            }
            hasUploadSuccess.observe(this@MainActivity) {
                BaseApplication.setHasUploadAction(true)
            }
            // systemNum drives the badge on menu position 3 and dustNum the badge on position 4; a
            // count of zero or below removes the badge.
            unReadMessCountValue.observe(this@MainActivity) {
                if (it.systemNum > 0) {
                    showItemBadge()
                } else {
                    closeItemBadge()
                }

                if (it.dustNum > 0) {
                    showMineItemBadge()
                } else {
                    closeMineItemBadge()
                }
            }

            // A null version result does nothing. request_url, when present, replaces the base
            // URL, and an update dialog may follow if upgrade_content is not empty.
            versionDataValue.observe(this@MainActivity) {
                it?.apply {

                    //如果是特殊版本，则替换线上传过来的地址
                    if (request_url != null) {
                        var baseUrl = request_url!!
                        if (!baseUrl.startsWith("https://")) {
                            baseUrl = "https://$baseUrl"
                        }
                        TaoAppBaseUrlUtils.setBaseNewUrl(baseUrl)
                    }

                    var updateInfo = upgrade_content
                    if (!updateInfo.isNullOrEmpty()) {
                        var loadFile = CacheManager.getUpdateApkFilePath()
                        var fileLength = 0
                        if (loadFile != null) {
                            fileLength = loadFile.length
                        }
                        var currentVersion = TaoAppUtil.getAppVersionName(this@MainActivity)
                        // Version names are compared by removing the dots and reading the digits
                        // as one integer, e.g. "1.2.3" gives 123 and "1.3.0" gives 130, so 130 >
                        // 123 shows the dialog. A part that is not a digit makes toInt throw.
                        val updateVersionCode = (currentVersion.split(".")).joinToString(
                            separator = "",
                            prefix = "",
                            postfix = "",
                            transform = null
                        )
                        version?.apply {
                            val fileSizeVersionCode = (split(".")).joinToString(
                                separator = "",
                                prefix = "",
                                postfix = "",
                                transform = null
                            )
                            CacheManager.run {
                                val localVersion = getLastUpdateVersion()
                                // A version that is not forced is handled only once: its name is
                                // stored here, so the next result with the same name skips the
                                // dialog unless is_force_upgrade is 1.
                                if (is_force_upgrade == 1 || localVersion != version) {
                                    setLastUpdateVersion(version!!)
                                    if (fileSizeVersionCode.toInt() > updateVersionCode.toInt()) {
                                        UpdateDialog(this@MainActivity, it).show()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Receives events on the main thread while the activity is registered, from initView to
     * onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(bean: TaoAppEventBean) {
        when (bean.type) {
            "update_red_point" -> {
                // data must be a Boolean for the red-point events; any other type makes this cast
                // throw.
                if (bean.data as Boolean) {
                    showItemBadge()
                } else {
                    closeItemBadge()
                }
            }
            "update_mine_red_point" -> {
                if (bean.data as Boolean) {
                    showMineItemBadge()
                } else {
                    closeMineItemBadge()
                }
            }
            "login" -> {
                //去登录
                TaoAppOneKeyLoginUtil().toLogin(this)
            }
            "switch_to_tab_type" -> {
                // Setting the selected item goes through the navigation listener, so this both
                // switches to the game type fragment and updates the home icon.
                mBinding.bottomNavigationView.selectedItemId = R.id.menu_type
            }
        }
    }

    /**
     * Order matters here. The home fragment becomes mCurrentFragment before any tab can be
     * selected, because switchFragment hides the current fragment with a non-null assertion.
     */
    override fun initView(savedInstanceState: Bundle?) {

        mBinding.ivSell2.setOnClickListener {
            //出售
            showSellPop()
        }

        // The answers come back through sellConfigValue and recycleConfigValue in createObserve.
        mViewModel.getConfig("tao_sell_my_account")
        mViewModel.getConfig("tao_recovery_my_account")

        try {
            mCurrentFragment = mHomeFragment
            // After a recreation the fragment may already be attached, so it is only shown rather
            // than added a second time.
            if (!mHomeFragment.isAdded) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.fl_container, mHomeFragment, "HomeFragment")
                    .commitAllowingStateLoss()
            } else {
                supportFragmentManager.beginTransaction().show(mHomeFragment)
                    .commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Restores the tab saved by onSaveInstanceState: 0 home, 1 type, 2 sell, 3 message, and
        // any other value the mine tab.
        if (savedInstanceState != null) {
            val index = savedInstanceState.getInt("index")
            val navId: Int = when (index) {
                0 -> R.id.menu_home
                1 -> R.id.menu_type
                2 -> R.id.menu_sell
                3 -> R.id.menu_massage
                else -> R.id.menu_mine
            }
            mBinding.bottomNavigationView.selectedItemId = navId
        }

        // The result arrives in the userInfoValue observer, which saves the user and tokens.
        if (UserManager.isLogin()) {
            mViewModel.getUserInfoByToken()
        }

        //注册EventBus
        EventBus.getDefault().register(this)
        // Push, analytics, crash reporting, OAID, IMEI and IM are started only after the privacy
        // agreement is stored as accepted.
        if (CacheManager.getIsAgreePrivacy()) {
            //友盟初始化，基础组件库
            PushManager.getInstance().initialize(this)
            UMConfigure.init(
                this,
                resources.getString(R.string.um_key),
                TaoAppUtil.getWalleChannel(),
                UMConfigure.DEVICE_TYPE_PHONE,
                ""
            )

            //接入Bugly，异常捕获
            CrashReport.initCrashReport(
                applicationContext,
                resources.getString(R.string.crash_key),
                false
            )
            UMConfigure.getOaid(this) {
                CacheManager.setOaid(it)
            }

            TaoAppUtil.getImei(this)

            //初始化IM
            if (!UMInitUtil.isInit) {
                UMInitUtil.initIMSDK()
            }
        }

        //阿里一键登录
        TaoAppOneKeyLoginUtil().initSdk(this, object : OneKeyLoginListener {
            // A token from one-key login counts as privacy consent. The device ID and OAID are
            // read best-effort, and either may be null when the login request is sent.
            override fun getTokenSuccess(token: String) {
                CacheManager.setIsAgreePrivacy(true)
                var deviceId: String? = null
                var oaid: String? = null
                try {
                    deviceId = TaoAppUtil.getImei(this@MainActivity)
                    oaid = CacheManager.getOaid()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                BaseApplication.appViewModel.aliAutoLogin(token, deviceId, oaid)
            }
        })

        val bottomNavigationView = mBinding.bottomNavigationView
        // 图标使用原色，不着色
        bottomNavigationView.itemIconTintList = null

        // 去掉长按的toast
        bottomNavigationView.clearLongClickToast(
            mutableListOf(
                R.id.menu_home,
                R.id.menu_type,
                R.id.menu_sell,
                R.id.menu_massage,
                R.id.menu_mine
            )
        )


        // Each tab except sell switches fragments, records mCurrentNavPosition for state saving,
        // and returns true so the item is shown as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            //切换Fragment
            when (item.itemId) {
                R.id.menu_home -> {
                    // Tapping home again while it is already selected and isShowHomeTop is set
                    // scrolls the home list to the top instead of switching fragments.
                    if (isShowHomeTop && mCurrentNavPosition == 0) {
                        //回到顶部
                        mHomeFragment.scrollTop()
                    } else {
                        mHomeFragment?.let {
                            switchFragment(it)
                        }
                    }
                    mCurrentNavPosition = 0
                    changeHomeTabIcon(true)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.menu_type -> {
                    mCurrentNavPosition = 1
                    mGameTypeFragment?.let { switchFragment(it) }
                    changeHomeTabIcon(false)
                    return@setOnNavigationItemSelectedListener true
                }
                // The sell tab logs an event and may ask for merchant guidance. It shows no
                // fragment and falls through to return false, so the bar keeps its previous
                // selection.
                R.id.menu_sell -> {
                    MobclickAgent.onEvent(this, "main_sell")

                    if (UserManager.isLogin() && UserManager.getMarkSeller() == "0") {
                        //提示是否申请成为商家
                        mViewModel.userGuidancePush()
                    }
                }
                R.id.menu_massage -> {
                    // The message tab is shown even when the user is not logged in; the login flow
                    // is started alongside it.
                    if (!UserManager.isLogin()) {
                        //去登录
                        TaoAppOneKeyLoginUtil().toLogin(this)
                    }
                    mCurrentNavPosition = 3
                    mMessageFragment?.let { switchFragment(it) }
                    changeHomeTabIcon(false)
                    return@setOnNavigationItemSelectedListener true
                }
                else -> {
                    mCurrentNavPosition = 4
                    mMineFragment?.let { switchFragment(it) }
                    changeHomeTabIcon(false)
                    return@setOnNavigationItemSelectedListener true
                }
            }

            return@setOnNavigationItemSelectedListener false
        }
        // The "index" extra uses the same mapping as the saved state and defaults to 0, the home
        // tab. This runs after the listener is set, so it switches the fragment too.
        intent?.let {
            val index =
                it.getIntExtra("index", defaultIndex)
            val navId: Int = when (index) {
                0 -> R.id.menu_home
                1 -> R.id.menu_type
                2 -> R.id.menu_sell
                3 -> R.id.menu_massage
                else -> R.id.menu_mine
            }

            mBinding.bottomNavigationView.selectedItemId = navId

            //消息指定跳转至对应位置（指定是在消息界面，否则的话不可以使用）
            if (intent?.getStringExtra("pageIndex") != null) {
                // selectTab only works when the message tab is current (index 3); any other
                // fragment fails the cast, and the exception is caught.
                val index = intent?.getStringExtra("pageIndex")
                try {
                    (mCurrentFragment as TaoAppMessageFragment).selectTab(index)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The payload is JSON for the push jump info. "systemMsg" reopens this screen on the
        // message tab, "minePublish" opens the issue list, and parse errors are only printed.
        intent?.getStringExtra("payload")?.apply {
            //通过消息通知跳转界面
            try {
                val findFriend =
                    Gson().fromJson(this, PushMessageInfo.JumpInfoBean::class.java)
                findFriend.apply {
                    //消息跳转
                    when (type) {
                        "systemMsg" -> {
                            //主页消息
                            RouterManager.getInstance().openMainActivity(3)
                        }
                        "minePublish" -> {
                            //我的发布
                            RouterManager.getInstance().openMyIssueActivity(0, false)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // An empty schema is ignored; a non-empty one is handed to TaoAppSchemaUtil to open its
        // target.
        intent?.getStringExtra("schema")?.apply {
            if (this.isNotEmpty()) {
                //处理跳转协议
                TaoAppSchemaUtil().startIntent(this@MainActivity, this)
            }
        }

        // Checked on every initView, so the prompt returns at each creation while notifications
        // stay off; the user cannot dismiss it by touching outside.
        val notificationEnabled =
            PushManager.getInstance().areNotificationsEnabled(this@MainActivity)
        if (!notificationEnabled) {
            //未打开消息权限，弹窗提示
            TaoAppCommonIosDialog.Builder(this@MainActivity).setTitle("提示")
                .setContent("是否开启通知权限？").setCancel("取消", null).setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setConfirm("去开启", object : TaoAppOnMultiClickListener() {
                    override fun onMultiClick(v: View?) {
                        PushManager.getInstance().openNotification(this@MainActivity)
                    }
                }).create().show()
        }
    }

    override fun isSetStatusMargin(): Boolean {
        return false
    }

    override fun setFullScreen(): Boolean {
        return false
    }

    /**
     * Fragment切换
     */
    private fun switchFragment(fragment: Fragment) {
        // Switching to the fragment already shown does nothing. Otherwise the current fragment is
        // hidden and the target is added on first use or just shown, in one transaction.
        try {
            if (fragment != mCurrentFragment) {
                val transaction = supportFragmentManager.beginTransaction()
                // The non-null assertion throws if no fragment has been set yet; the catch below
                // swallows that, and the switch is skipped.
                transaction.hide(mCurrentFragment!!)
                if (!fragment.isAdded) {
                    transaction.add(R.id.fl_container, fragment)
                        .show(fragment)
                } else {
                    transaction.show(fragment)
                }
                // Allowing state loss lets the switch commit even after onSaveInstanceState, where
                // a plain commit would throw.
                transaction.commitAllowingStateLoss()
                mCurrentFragment = fragment
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        // Two presses within 2000 ms exit. For example, a press at 10 000 ms stores that time and
        // shows the toast, and a press at 11 500 ms (1500 ms later) calls super and exits.
        if (System.currentTimeMillis() - lastBackMills > 2000) {
            lastBackMills = System.currentTimeMillis()
            ToastUtil.showShortInCenter(this, "再按一次退出程序")
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Unregisters the subscriber that initView registered, so events are no longer delivered to a
     * destroyed activity.
     */
    override fun onDestroy() {
        //注销EventBus
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // rongIntent reads the activity's intent: this one replaces the one it was started with
        setIntent(intent)
        // Repeats the launch-time tab, pageIndex, payload and schema handling for intents
        // delivered to the running activity.
        intent?.let {
            val index =
                it.getIntExtra("index", defaultIndex)
            val navId: Int = when (index) {
                0 -> R.id.menu_home
                1 -> R.id.menu_type
                2 -> R.id.menu_sell
                3 -> R.id.menu_massage
                else -> R.id.menu_mine
            }
            mBinding.bottomNavigationView.selectedItemId = navId
            //消息指定跳转至对应位置
            if (it.getStringExtra("pageIndex") != null) {
                val index = it.getStringExtra("pageIndex")
                try {
                    (mCurrentFragment as TaoAppMessageFragment).selectTab(index)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        intent?.getStringExtra("payload")?.apply {
            //通过消息通知跳转界面
            try {
                val findFriend =
                    Gson().fromJson(this, PushMessageInfo.JumpInfoBean::class.java)
                findFriend.apply {
                    //消息跳转
                    when (type) {
                        "systemMsg" -> {
                            //主页消息
                            RouterManager.getInstance().openMainActivity(3)
                        }
                        "minePublish" -> {
                            //我的发布
                            RouterManager.getInstance().openMyIssueActivity(0, false)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // This call passes no success listener, so rongIntent is called directly below instead of
        // after the connection succeeds.
        if (UserManager.isLogin()) {
            //重新连接IM服务
            connectIMServer()
        }

        intent?.getStringExtra("schema")?.apply {
            if (this.isNotEmpty()) {
                //处理跳转协议
                TaoAppSchemaUtil().startIntent(this@MainActivity, this)
            }
        }

        //处理融云推送进入会话的跳转
        rongIntent()
    }

    /**
     * Each resume reconnects IM for logged-in users and opens any pending push conversation once
     * the connection succeeds.
     */
    override fun onResume() {
        super.onResume()
        if (UserManager.isLogin()) {
            //重新连接IM服务
            connectIMServer(object : ConnectSuccessListener {
                override fun connectSuccess() {
                    //处理融云推送进入会话的跳转
                    rongIntent()
                }
            })
        }
        try {
            // The activation upload runs until BaseApplication.uploadAction is set; the
            // hasUploadSuccess observer sets it after a successful upload.
            if (!BaseApplication.uploadAction) {
                //硬件标识
                var deviceId = TaoAppUtil.getImei(this)
                //软件标识
                val oaid = CacheManager.getOaid()

                //两个标识都拿不到，则不上传
                if ((deviceId.isNullOrEmpty() && oaid.isNullOrEmpty())) {
                    // Returning here leaves onResume, so the unread count request below is also
                    // skipped when both identifiers are empty.
                    return
                }
                mViewModel.getActivation(deviceId, oaid)
            }

            // The result updates the tab badges through the unReadMessCountValue observer.
            if (UserManager.isLogin()) {
                //获取未读消息
                mViewModel.getUnReadMessCount()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val bundle = Bundle()
        super.onSaveInstanceState(bundle)
        // Only the tab position is stored under "index"; initView reads it back when
        // savedInstanceState is not null.
        outState.putInt("index", mCurrentNavPosition)
    }

    /**
     * 首页图标的改变
     */
    private fun changeHomeTabIcon(homeTabIsSelect: Boolean) {
        // Menu item 0 is the home tab. It shows the "top" icon only while selected with
        // isShowHomeTop set, the plain selected icon while selected otherwise, and the unselected
        // icon in every other case.
        mBinding.also { binding ->
            binding.bottomNavigationView.menu.getItem(0).apply {
                if (homeTabIsSelect) {
                    if (isShowHomeTop) {
                        setIcon(R.mipmap.ic_home_select_top)
                    } else {
                        setIcon(R.mipmap.ic_home_select)
                    }
                } else {
                    setIcon(R.mipmap.ic_home_no_select)
                }
            }
        }
    }

    //关闭消息的未读
    private fun closeItemBadge() {
        mBinding.bottomNavigationView.apply {
            // Badges are looked up by menu position (3 for messages, 4 for mine), so reordering
            // the menu changes which tab gets them.
            removeBadge(menu.getItem(3).itemId)
        }
    }

    //关闭我的的未读
    private fun closeMineItemBadge() {
        mBinding.bottomNavigationView.apply {
            removeBadge(menu.getItem(4).itemId)
        }
    }

    //消息显示未读
    private fun showItemBadge() {
        mBinding.bottomNavigationView.apply {
            // getOrCreateBadge reuses an existing badge, so repeated calls only set it visible and
            // red again.
            getOrCreateBadge(menu.getItem(3).itemId).apply {
                isVisible = true
                backgroundColor = resources.getColor(R.color.red_f44444)
            }
        }
    }

    //我的显示未读
    private fun showMineItemBadge() {
        mBinding.bottomNavigationView.apply {
            getOrCreateBadge(menu.getItem(4).itemId).apply {
                isVisible = true
                backgroundColor = resources.getColor(R.color.red_f44444)
            }
        }
    }

    /**
     * 处理融云推送进入会话的跳转
     */
    private fun rongIntent() {
        // Handles only "rong" scheme URIs carrying an isFromPush parameter, and opens a chat only
        // when that parameter is exactly "true".
        if (intent.data?.scheme.equals("rong") && intent.data?.getQueryParameter("isFromPush") != null) {
            if (intent.data?.getQueryParameter("isFromPush")
                    .equals("true")
            ) {  //push打开会话列表或指定会话
                try {
                    intent.data?.encodedPath?.let { Log.i("PushManager", "PushManager--->$it") }
                    // "conversationlist" is tested first, because a path containing it also
                    // contains "conversation" and would otherwise take the single-conversation
                    // branch.
                    if (intent.data?.encodedPath?.contains("conversationlist") == true) {//会话列表
                        val options = intent.getStringExtra("options")
                        // A missing or malformed "options" extra fails here with a JSONException,
                        // which is caught.
                        val jsonObject = JSONObject(options.orEmpty())
                        // The target comes from the "rc" object in "options": conversationType "1"
                        // opens a one-to-one chat and "3" a group chat. Other types, or a missing
                        // "rc", open nothing.
                        if (jsonObject.has("rc")) {
                            val rc = jsonObject.getString("rc")
                            val jsonRC = JSONObject(rc)
                            val type = jsonRC.getString("conversationType")//会话类型
                            val targetId = jsonRC.getString("targetId")//聊天对方的id
                            if (type == "1") {//单聊
                                RouterManager.getInstance()
                                    .openPeerChatActivity(targetId, "chat", "", "")
                            } else if (type == "3") {//群聊
                                RouterManager.getInstance()
                                    .openGroupChatActivity(targetId, false)
                            }
                        }
                    } else if (intent.data?.encodedPath?.contains("conversation") == true) {//单独选择的会话
                        // For a single conversation, the last path segment picks the chat kind
                        // ("private" or "group"), and the targetId query parameter names the peer
                        // or group.
                        if (intent.data?.lastPathSegment.equals("private")) {
                            intent.data?.getQueryParameter("targetId")?.let {
                                RouterManager.getInstance()
                                    .openPeerChatActivity(it, "chat")
                            }
                        } else if (intent.data?.lastPathSegment.equals("group")) {
                            //群聊天
                            intent.data?.getQueryParameter("targetId")?.let {
                                RouterManager.getInstance()
                                    .openGroupChatActivity(it, false)
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Handled once: a later resume does not open the conversation again.
                intent.data = null
            }//处理push
        }
    }

    /**
     * Opens the sell dialog with the URLs from the config observers, which may still be null if
     * the config has not arrived.
     */
    private fun showSellPop() {
        showSellDialog(mContext, sellUrl, recycleUrl)
    }
}
