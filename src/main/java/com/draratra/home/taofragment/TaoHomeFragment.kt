/*
 * Hosts the home screen. It asks its view model for home and version data, then builds the game
 * menu grid, the banner, the guide image target and a tab pager of TaoAppHomeItemFragment pages
 * from each homeData emission. Pull-to-refresh, load-more and footer drag are all forwarded to the
 * page at currentIndex, which changeCallback keeps in step with the pager. It also shows an update
 * dialog when the server version is newer, installs a cached APK if one is recorded, and runs a
 * draggable floating customer-service button that leads into peer chat.
 */
package com.draratra.home.taofragment

import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.tabs.TabLayoutMediator
import com.draratra.base.bean.TaoAppGameListBean
import com.draratra.base.bean.TaoAppHomeDataBean
import com.draratra.base.bean.TaoAppHotHistoryBean
import com.draratra.base.dialog.ConsultSelectClickCallback
import com.draratra.base.dialog.UpdateDialog
import com.draratra.base.dialog.showConsultSelectDialog
import com.draratra.base.help.CacheManager
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taobase.TaoBaseVMBFragment
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppOneKeyLoginUtil
import com.draratra.base.utils.TaoAppSchemaUtil
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.base.utils.TaoAppUtil
import com.draratra.base.widgets.gameSelect.GameSelectListener
import com.draratra.base.widgets.gameSelect.GameSelectPopWindow
import com.draratra.home.R
import com.draratra.home.activity.TaoAppSearchActivity
import com.draratra.home.databinding.FragmentHomeNewBinding
import com.draratra.home.taoadapter.TaoAppHomeBannerAdapter
import com.draratra.home.taoadapter.TaoAppHomeMenuAdapter
import com.umeng.analytics.MobclickAgent
import com.youth.banner.indicator.RectangleIndicator

import java.io.File

class TaoHomeFragment :
    TaoBaseVMBFragment<TaoAppHomeViewModel, FragmentHomeNewBinding>(R.layout.fragment_home_new) {

    /**
     * Built on first use, so the adapter exists only once initMenu runs.
     */
    private val homeMenuAdapter: TaoAppHomeMenuAdapter by lazy {
        TaoHomeFragmentHomeMenuAdapterFactory()
    }

    /**
     * Created on the first tap of the "more" menu entry and reused after that; gameListData
     * emissions are forwarded to it only once it exists.
     */
    private var gamePop: GameSelectPopWindow? = null
    /**
     * Shared by the homeData observer and initMenu, which both clear and refill it.
     */
    private var menuList: ArrayList<TaoAppHomeDataBean.ItemDetail> = ArrayList()

    /**
     * Rebuilt by initViewPager on every homeData emission that carries tab data; refresh,
     * load-more, footer offsets and scrollTop all read the entry at currentIndex.
     */
    private val fragments = arrayListOf<TaoAppHomeItemFragment>()
    /**
     * Set only by changeCallback. It starts at 0 so the first page is used before any page change
     * is reported.
     */
    private var currentIndex = 0
    private var mediator: TabLayoutMediator? = null
    /**
     * Guide target and id, taken from the first guide entry and read when the slogan image is
     * tapped; they keep their previous values if a later emission has no usable guide.
     */
    private var guideUrl: String? = null
    private var guideId: String? = null

    companion object {
        fun newInstance(): TaoHomeFragment {
            return TaoHomeFragment()
        }
    }

    override fun createObserve() {
        super.createObserve()
        with(mViewModel) {
            // Handles every home data response, including ones caused by pull-to-refresh.
            homeData.observe(this@TaoHomeFragment) {

                // The refresh spinner is stopped first, so it also stops when the response is
                // null.
                mBinding.srlHome.finishRefresh()
                menuList.clear()

                if (it != null) {
                    //敏感词
                    val im = it.imSensitiveWord
                    // A missing word list is saved as null, which replaces any earlier cached
                    // list.
                    im?.let { words -> CacheManager.saveSensitiveWord(words) }
                        ?: CacheManager.saveSensitiveWord(null)
                    //Menu
                    val detail = it.indexDetail
                    if (detail != null) {
                        val game = detail.game ?: null
                        if (game != null) {
                            menuList.addAll(game)
                            menuList.add(
                                TaoAppHomeDataBean.ItemDetail(
                                    name = "更多游戏",
                                    id = "more",
                                    iconRes = R.mipmap.ic_more_game
                                )
                            )
                            // The list passed in is menuList itself, and initMenu clears it before
                            // adding its fixed entries. The grid therefore shows those fixed
                            // entries, not the server games added above.
                            initMenu(menuList)
                        }
                        //Guide
                        val guide = detail?.guide
                        if (!guide.isNullOrEmpty()) {
                            val bean = guide[0]
                            // The guide is stored only while the fragment has a context and the
                            // entry has an image.
                            if (context != null && bean.img != null) {
                                guideUrl = bean.url
                                guideId = bean.id
                            }
                        }
                        //Banner
                        val capsule = detail?.capsule
                        if (capsule != null) {
                            initBanner(capsule)
                        }
                    }
                    //Tab
                    val tabList = it.indexGame ?: null
                    if (tabList != null) {
                        initViewPager(tabList)
                    }
                    //search
                    val searchList = it.hotSearch ?: null
                    // An absent list saves an empty bean, which clears earlier hot searches.
                    searchList?.let { list ->
                        val bean = TaoAppHotHistoryBean()
                        bean.hotList.addAll(list)
                        CacheManager.saveHotSearch(bean)
                    } ?: CacheManager.saveHotSearch(TaoAppHotHistoryBean(hotList = ArrayList()))
                }
            }

            versionDataValue.observe(this@TaoHomeFragment) {
                if (it != null) {
                    val url = it.upgrade_content
                    if (!url.isNullOrEmpty()) {
                        val file = CacheManager.getUpdateApkFilePath()
                        if (file != null && file.isNotEmpty()) {
                        }
                        // For this channel name the method returns before any version check or
                        // dialog.
                        if (TaoAppUtil.getWalleChannel() == "huawei") {
                            return@observe
                        }
                        val versionName = context?.let { c ->
                            TaoAppUtil.getAppVersionName(c)
                        }
                        val newVersionName = it.version
                        if (versionName != null && newVersionName != null) {
                            val ignoreName = CacheManager.getLastUpdateVersion()
                            // A forced upgrade always passes. Otherwise the check passes only when
                            // the server version differs from the one recorded last time. The
                            // version is recorded before the comparison, so a non-forced prompt
                            // shows at most once per server version. Example: the recorded value
                            // is "2.1.0", the server sends "2.1.0" with is_force_upgrade 0, and
                            // nothing is shown.
                            if (it.is_force_upgrade == 1 || ignoreName != it.version) {
                                CacheManager.setLastUpdateVersion(it.version)
                                if (isNewerVersion(newVersionName, versionName)) {
                                    activity?.let { act ->
                                        UpdateDialog(act, it).show()
                                    }
                                }
                            }
                        }
                    }

                }
            }

            // Data is dropped if the popup has not been created yet.
            gameListData.observe(this@TaoHomeFragment) {
                gamePop?.setData(it)
            }

            // Both chat observers end in enterPeerChat. This one passes the value through as is,
            // while the shareSalesWaiterValue observer below skips null values.
            waiterValue.observe(this@TaoHomeFragment) {
                enterPeerChat(it)
            }

            shareSalesWaiterValue.observe(this@TaoHomeFragment) {
                if (it != null) {
                    enterPeerChat(it)
                }
            }
        }
    }

    /** Compares version names part by part as numbers, e.g. "0.10.0" is newer than "0.9.0". */
    private fun isNewerVersion(newVersion: String, current: String): Boolean {
        // Missing parts count as 0 and only the leading digits of each part are compared. Example:
        // "1.2b" against "1.2" gives 2 and 2, then 0 and 0, so it returns false. Equal versions
        // also return false, so no dialog shows for them.
        val a = newVersion.split(".")
        val b = current.split(".")
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrNull(i)?.takeWhile { c -> c.isDigit() }?.toIntOrNull() ?: 0
            val y = b.getOrNull(i)?.takeWhile { c -> c.isDigit() }?.toIntOrNull() ?: 0
            if (x != y) return x > y
        }
        return false
    }

    /**
     * Opens peer chat with the given id, the fixed type "chat" and two empty extra arguments.
     */
    private fun enterPeerChat(it: String) {
        RouterManager.getInstance().openPeerChatActivity(
            it, "chat",
            "",
            ""
        )
    }

    override fun initView() {
        // A recorded APK path starts the install when the view is created; any exception from
        // building the file or installing is printed and otherwise ignored.
        val file = CacheManager.getUpdateApkFilePath()
        if (file != null && file.isNotEmpty()) {
            try {
                var fileN = File(file)
                activity?.let { act ->
                    TaoAppUtil.installApkO(act, fileN)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The floating button is shown only when the cached flag is "1". When the flag is null the
        // visibility set by the layout is left as it is.
        CacheManager.getIsShowFloatView()?.let {
            if (it == "1") {
                mBinding.clHomeCustomer.visibility = View.VISIBLE
                initFloatView()
            } else {
                mBinding.clHomeCustomer.visibility = View.GONE
            }
        }
        // Home data and version data are requested together on the first lazy load; their results
        // come back through the observers in createObserve.
        mViewModel.getHomeData_2()
        mViewModel.getVersionData()

        with(mBinding) {
            srlHome.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
                override fun onFooterMoving(
                    footer: RefreshFooter,
                    isDragging: Boolean,
                    percent: Float,
                    offset: Int,
                    footerHeight: Int,
                    maxDragHeight: Int
                ) {
                    // The size check covers the time before the tab pages exist, when fragments is
                    // still empty.
                    if (fragments.size > currentIndex) {
                        fragments[currentIndex].setStick(offset)
                    }
                    // The footer offset goes both to the current page and to the outer sticky
                    // layout, so the two stay aligned while the footer is dragged.
                    scrollerLayout.setStickyOffset(offset)
                }
            })
            tvHomeTopCustomer.setOnClickListener(clickListener)
            ivHomeSlogan.setOnClickListener(clickListener)
            clSearch.setOnClickListener(clickListener)
            ivCustomerClose.setOnClickListener(clickListener)
            clHomeEstimate.setOnClickListener(clickListener)
            clHomeRecycle.setOnClickListener(clickListener)
            srlHome.setOnRefreshListener {
                // Load-more is turned back on at each refresh.
                srlHome.setEnableLoadMore(true)
                // Home data is fetched again; the current tab page is reset when it exists.
                if (fragments.size > currentIndex) {
                    fragments[currentIndex].resetData()
                }
                mViewModel.getHomeData_2()
            }
            srlHome.setOnLoadMoreListener {
                // Load-more is delegated to the visible page; this fragment does not load the next
                // page itself.
                if (fragments.size > currentIndex) {
                    fragments[currentIndex].loadMoreData()
                }
            }
        }

    }

    /**
     * Routes taps on the header views by view id.
     */
    private val clickListener = object : TaoAppOnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.tv_home_top_customer -> {
                    // Logged-out users are sent to login instead of the consult dialog; the
                    // floating button below makes the same choice.
                    if (UserManager.isLogin()) {
                        showConsultDialog()
                    } else {
                        context?.let { c ->
                            TaoAppOneKeyLoginUtil().toLogin(c)
                        }
                    }
                }
                R.id.cl_search -> {
                    context?.let {
                        MobclickAgent.onEvent(it, "click_frequency")
                        TaoAppSearchActivity.launch(it, null, null)
                    }
                }
                R.id.iv_customer_close -> {
                    with(mBinding) {
                        // Closing the floating button animates it into the top customer text view,
                        // where the consult entry stays available.
                        translateAnim(clHomeCustomer, tvHomeTopCustomer, 1000L)
                    }
                }
                R.id.iv_home_slogan -> {
                    guideUrl?.let {
                        try {
                            val map = HashMap<String, String>()
                            // A null guideId becomes the text "null" here, because Kotlin's
                            // toString on a nullable value gives that.
                            map["image_id"] = guideId.toString()
                            map["image_route"] = it
                            MobclickAgent.onEvent(context, "Homepage_guide", map)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Navigation sits outside the try block, so a failed analytics call does
                        // not stop the guide link from opening.
                        context?.let { c -> TaoAppSchemaUtil().startIntent(c, it) }
                    }
                }
                R.id.cl_home_estimate -> {
                    MobclickAgent.onEvent(context, "home_estimate_click")
                    RouterManager.getInstance().openEstimateGameSelectActivity()
                }
                R.id.cl_home_recycle -> {
                    RouterManager.getInstance().openRecycleGameSelectActivity()
                }
            }
        }
    }

    private fun initBanner(list: List<TaoAppHomeDataBean.ItemDetail>) {
        // An empty list hides the banner rather than showing an empty carousel.
        if (list.isEmpty()) {
            mBinding.homeBanner.visibility = View.GONE
        } else {
            mBinding.homeBanner.apply {
                visibility = View.VISIBLE
                setAdapter(TaoAppHomeBannerAdapter(list))
                setIntercept(false)
                setIndicator(RectangleIndicator(context))
                setBannerRound(8f)
                setOnBannerListener(TaoHomeFragmentInitBannerListener(this))
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initFloatView() {
        // These locals are captured by the touch lambda and keep their values between events. dXY
        // holds where the finger touched inside the view, and clickTime holds the time of the last
        // non-drag release.
        var dXY = intArrayOf(0, 0)
        var isDrag = false
        var clickTime = 0L
        var downX = 0
        var downY = 0
        mBinding.clHomeCustomer.setOnTouchListener { pp, ev ->
            val action = ev.action
            val x = ev.rawX.toInt()
            val y = ev.rawY.toInt()
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    isDrag = false
                    dXY[0] = ev.x.toInt()
                    // Horizontal offset uses view-local x, vertical offset uses raw y minus the
                    // view's top; ACTION_MOVE subtracts these from the raw position so the view
                    // stays under the finger.
                    dXY[1] = y - pp.top
                    downX = ev.x.toInt()
                    downY = ev.y.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    // layout() alone is undone by the next layout pass, which is why ACTION_UP
                    // stores the position in layout params.
                    pp.layout(
                        x - dXY[0],
                        y - dXY[1],
                        x - dXY[0] + pp.width,
                        y - dXY[1] + pp.height
                    )
                    var moveX = ev.x.toInt()
                    var moveY = ev.y.toInt()

                    var dX = Math.abs(downX - moveX)
                    var dY = Math.abs(downY - moveY)
                    // Movement of more than 1 px on either axis from the down point turns the
                    // gesture into a drag. Example: down at (10, 10) and move to (12, 10) makes dX
                    // 2, so isDrag becomes true.
                    if (dX > 1 || dY > 1) {
                        isDrag = true
                    }
                    pp.postInvalidate()
                }

                // Runs on every release, drag or tap, so the button keeps whatever position it
                // has.
                MotionEvent.ACTION_UP -> {
                    // keep the dragged position by pinning the view with margins
                    context?.let { c ->
                        val params = ConstraintLayout.LayoutParams(
                            TaoAppScreenUtil.dp2px(c, 56f),
                            TaoAppScreenUtil.dp2px(c, 56f)
                        )
                        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        params.leftMargin = pp.left
                        params.topMargin = pp.top
                        params.setMargins(pp.left, pp.top, 0, 0)
                        pp.layoutParams = params
                    }
                    // A tap counts only when it comes more than 500 ms after the previous tap.
                    // clickTime updates even for ignored taps. Example: taps at 1000, 1300 and
                    // 1700 ms; the second is ignored, and the third is ignored too, because it is
                    // only 400 ms after 1300.
                    if (!isDrag) {
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - clickTime > 500L) {
                            if (UserManager.isLogin()) {
                                MobclickAgent.onEvent(context, "HomeFloatBtn_Click")
                                showConsultDialog()
                            } else {
                                context?.let { c ->
                                    TaoAppOneKeyLoginUtil().toLogin(c)
                                }
                            }
                        }
                        clickTime = currentTime
                    }
                }
                else -> {

                }
            }
            // Consuming every event keeps the parent from taking the gesture while the button is
            // dragged.
            return@setOnTouchListener true
        }
    }

    /**
     * The two choices differ only in the second argument to shareSalesWaiter; the reply arrives
     * through shareSalesWaiterValue and opens peer chat.
     */
    private fun showConsultDialog() {
        showConsultSelectDialog(
            mContext,
            false,
            getString(R.string.buy_goods_or_bargain),
            object : ConsultSelectClickCallback {
                override fun onSureClick() {
                    mViewModel.shareSalesWaiter("0", "2", "1")
                }

                override fun onCancelClick() {
                    mViewModel.shareSalesWaiter("0", "1", "1")
                }
            })
    }

    private val changeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Stores the page index for refresh, load-more and scrollTop, then restyles every tab:
        // 18sp text and a visible marker for the selected tab, 14sp text and a hidden marker for
        // the others.
        override fun onPageSelected(position: Int) {
            currentIndex = position
            val tabCount = mBinding.tabLayout.tabCount

            (0 until (tabCount)).forEach { index ->
                val tabView = mBinding.tabLayout.getTabAt(index)
                var name: TextView? = null
                var index: View? = null
                // Tabs without a custom view leave name and index null, so the safe calls below do
                // nothing for them.
                if (tabView!!.customView != null) {
                    name = tabView.customView!!.findViewById(R.id.tv_name)
                    index = tabView.customView!!.findViewById(R.id.tv_index)
                }

                if (tabView.position == position) {
                    //选中的tab字体变大
                    name?.textSize = 18f
                    index?.visibility = View.VISIBLE
                } else {
                    //其他的保存原样
                    name?.textSize = 14f
                    index?.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Fills menuList with nine fixed game entries plus the trailing "more" entry. With the
     * 5-column grid below, that gives two rows of five.
     */
    private fun initMenu(list: MutableList<TaoAppHomeDataBean.ItemDetail>) {
        menuList.clear()
        menuList.add(
            TaoAppHomeDataBean.ItemDetail(
                name = "王者",
                id = "33",
                iconRes = R.mipmap.ic_wz_home_menu
            )
        )
        menuList.add(
            TaoAppHomeDataBean.ItemDetail(
                name = "和平",
                id = "36",
                iconRes = R.mipmap.ic_hp_home_menu
            )
        )
        menuList.add(
            TaoAppHomeDataBean.ItemDetail(
                name = "原神",
                id = "32",
                iconRes = R.mipmap.ic_ys_home_menu
            )
        )
        menuList.add(
            TaoAppHomeDataBean.ItemDetail(
                name = "cf手游",
                id = "49",
                iconRes = R.mipmap.ic_cf_home_menu
            )
        )
        menuList.add(
            TaoAppHomeDataBean.ItemDetail(
                name = "穿越火线",
                id = "37",
                iconRes = R.mipmap.ic_cf_pc_home_menu
            )
        )
        menuList.add(
            TaoAppHomeDataBean.ItemDetail(
                name = "火影忍者",
                id = "40",
                iconRes = R.mipmap.ic_hyrz_home_menu
            )
        )
        menuList.add(
            TaoAppHomeDataBean.ItemDetail(
                name = "英雄联盟",
                id = "34",
                iconRes = R.mipmap.ic_yxlm_home_menu
            )
        )
        menuList.add(
            TaoAppHomeDataBean.ItemDetail(
                name = "光遇",
                id = "39",
                iconRes = R.mipmap.ic_gy_home_menu
            )
        )
        menuList.add(
            TaoAppHomeDataBean.ItemDetail(
                name = "星穹铁道",
                id = "112",
                iconRes = R.mipmap.ic_xqtd_home_menu
            )
        )
        menuList.add(
            TaoAppHomeDataBean.ItemDetail(
                name = "更多游戏",
                id = "more",
                iconRes = R.mipmap.ic_more_game
            )
        )
        mBinding.rvGameItem.apply {
            layoutManager = GridLayoutManager(context, 5)
            homeMenuAdapter.apply {
                setOnItemClickListener(OnItemClickListener { adapter, view, position ->
                    val bean = adapter.data[position] as TaoAppHomeDataBean.ItemDetail
                    // The "more" entry opens the game picker popup; picking a game there opens the
                    // goods kind screen in the same way as a normal entry.
                    if (bean.id == "more") {
                        if (gamePop == null)
                            // If there is no activity, gamePop stays null and is tried again on
                            // the next tap.
                            gamePop = activity?.let {
                                GameSelectPopWindow(
                                    it, TaoHomeFragmentLoadDataListener(this@TaoHomeFragment),
                                    object : GameSelectListener {
                                        override fun selectGame(it: TaoAppGameListBean) {
                                            it.name?.let { name ->
                                                it.id?.let { id ->
                                                    RouterManager.getInstance().openGoodsKindActivity(
                                                        name, id
                                                    )
                                                }
                                            }
                                        }
                                    })
                            }
                        gamePop?.show()
                    } else {
                        // The analytics event is wrapped in try so a failure there cannot stop
                        // navigation.
                        try {
                            val map = HashMap<String, String>()
                            map["icon_id"] = bean.id.toString()
                            map["icon_name"] = bean.name.toString()
                            map["icon_route"] = bean.url.toString()
                            MobclickAgent.onEvent(context, "Icon_Click", map)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Navigation happens only when the entry has both a name and an id.
                        bean.name?.let { name ->
                            bean.id?.let { id ->
                                RouterManager.getInstance().openGoodsKindActivity(
                                    name, id
                                )
                            }
                        }
                    }
                })
            }
            // list is the same menuList object that was just refilled above.
            homeMenuAdapter.setNewInstance(list)
            adapter = homeMenuAdapter
        }
    }

    private fun initViewPager(tabList: List<TaoAppHomeDataBean.IndexGame>) {
        fragments.clear()
        with(mBinding) {
            tabList.forEach {
                // Each page is created from its tab's id and icon and gets the same click listener
                // built around this fragment's binding.
                val fragment = TaoAppHomeItemFragment.newInstance(it.id, it.icon).apply {
                    setOnHomeItemClickListener(
                        TaoHomeFragmentInitViewPagerListener(this@TaoHomeFragment.mBinding)
                    )
                }
                fragments.add(fragment)
            }
            // Setting the limit to the page count keeps every page alive, so switching tabs keeps
            // each page's loaded data; 0 pages falls back to the default limit.
            consecutiveViewPager2.offscreenPageLimit =
                if (fragments.isEmpty()) ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else fragments.size
            consecutiveViewPager2.setAdapter(
                object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                    // Returns the prebuilt instance at that position, so fragments is the only
                    // source of pages.
                    override fun createFragment(position: Int): Fragment {
                        return fragments[position]
                    }

                    override fun getItemCount(): Int {
                        return fragments.size
                    }
                })
            consecutiveViewPager2.registerOnPageChangeCallback(changeCallback)
            mediator = TabLayoutMediator(
                tabLayout,
                consecutiveViewPager2.viewPager2
            ) { tab, position ->
                val view =
                    LayoutInflater.from(context).inflate(R.layout.tab_item_layout, null) as View
                val name: TextView = view.findViewById(R.id.tv_name)
                val index: View = view.findViewById(R.id.tv_index)
                name.text = tabList[position].name
                index.visibility = View.INVISIBLE
                tab.customView = view
            }
            mediator?.attach()
        }
    }

    override fun onDestroy() {
        // The mediator and page callback are released before the base class tears the fragment
        // down.
        mediator?.detach()
        mBinding.consecutiveViewPager2.unregisterOnPageChangeCallback(changeCallback)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (UserManager.isLogin()) {
            // The push id is uploaded on every resume while the user is logged in.
            mViewModel.uploadPushId()
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Both spinners are stopped, so a failed refresh or load-more does not leave a spinner
        // running.
        mBinding.srlHome.finishRefresh()
        mBinding.srlHome.finishLoadMore()
    }

    /**
     * Scrolls the visible page's list to its first item and the outer layout back to the top
     * section. It indexes fragments directly, so the tab pages must already have been built.
     */
    fun scrollTop() {
        with(mBinding) {
            fragments[currentIndex].scrollToPosition(0)
            scrollerLayout.scrollToChild(llTop)
        }
    }

    private fun translateAnim(
        targetView: View,
        destinationView: View,
        duration: Long
    ) {
        // Moves, shrinks and fades targetView together onto destinationView's bounds. Example: a
        // 56px-wide target and a 28px-wide destination give a scaleX end value of 0.5.
        val anim = AnimatorSet()
        val translationX =
            ObjectAnimator.ofFloat(
                targetView,
                "translationX",
                0F,
                destinationView.x - targetView.x
            )
        val translationY =
            ObjectAnimator.ofFloat(
                targetView,
                "translationY",
                0F,
                destinationView.y - targetView.y
            )
        val scaleX =
            ObjectAnimator.ofFloat(
                targetView,
                "scaleX",
                1F,
                destinationView.width * 1F / targetView.width
            )
        val scaleY =
            ObjectAnimator.ofFloat(
                targetView,
                "scaleY",
                1F,
                destinationView.height * 1F / targetView.height
            )
        val alpha = ObjectAnimator.ofFloat(
            targetView,
            "alpha",
            1F,
            0F
        )

        // Pivoting at the top-left corner makes the scaled view's corner land exactly on the
        // translated position, which is the destination's top-left.
        targetView.pivotX = 0f
        targetView.pivotY = 0f
        anim.play(translationX)
            .with(translationY)
            .with(scaleX)
            .with(scaleY)
            .with(alpha)
        // The view ends at alpha 0 but stays in the layout.
        anim.interpolator = AccelerateInterpolator()
        anim.duration = duration
        anim.start()
    }

}
