/*
 * Runs MainActivity on a phone-sized screen against Backend.server and checks the bottom tabs, the
 * badges, back handling, the sell sheet, and the games, mine and messages tabs. Results are read
 * from three places: the visible view tree, the backend's state JSON, and what the app asked for.
 * What it asked for is either a started activity or a route that LostRoutes recorded. settle
 * advances the main looper while real time passes for network threads, and frames also draws the
 * window so page scrolls can finish. Setup clears the shared LostRoutes and Reporting lists before
 * each test.
 */
package com.draratra.account.activity.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.launcher.ARouter
import com.draratra.account.R
import com.draratra.base.bean.EditGoodsInfoBean
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.help.CacheManager
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.home.taofragment.TaoHomeFragment
import com.draratra.message.taoactivity.TaoAppPeerChatActivity
import com.draratra.message.taofragment.TaoAppMessageFragment
import com.draratra.mine.taofragment.TaoAppMineFragment
import com.draratra.sell.taodialog.SellDialog
import com.draratra.taologin.TaoAppLoginActivity
import com.draratra.sell.taofragment.TaoAppGameTypeFragment
import com.draratra.sell.taofragment.TaoAppGameTypeSubFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import host.Backend
import host.tap
import host.views
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import host.LostRoutes
import host.Reporting
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")   // a phone's screen, as the start command's
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The id of the seeded user that the tok-10001-seed token signs in as; backend messages and
     * goods are filtered by it.
     */
    private val seedUser = "10001"

    @Before
    fun backend() {
        Backend.server
        // Both lists are static and outlive a test in this JVM, so each test starts them empty.
        LostRoutes.paths.clear()
        Reporting.calls.clear()
    }

    @Test
    fun tabsSwitchTheShownScreen() {   // J3
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        assertTrue(shown(main) is TaoHomeFragment)
        val nav = nav(main)
        // Each pair is a menu item and the fragment class that must be the visible one in
        // fl_container after tapping it. Ending on home returns to the starting tab.
        for ((item, type) in listOf(
            R.id.menu_type to TaoAppGameTypeFragment::class.java,
            R.id.menu_massage to TaoAppMessageFragment::class.java,
            R.id.menu_mine to TaoAppMineFragment::class.java,
            R.id.menu_home to TaoHomeFragment::class.java
        )) {
            tap(main.findViewById<View>(item))
            settle()
            assertEquals(item, nav.selectedItemId)
            assertTrue(type.isInstance(shown(main)))
        }
        // a guest on the messages tab is asked to log in as well
        assertTrue(asked("/ModuleLogin/LoginActivity"))
        // the sell item only counts the tap: the tab and the fragment stay
        tap(main, "出售")   // the label: the centre button stands over the item's icon
        settle()
        // The selection stays on home because the sell item takes the tap without switching tabs.
        assertEquals(R.id.menu_home, nav.selectedItemId)
        assertTrue(shown(main) is TaoHomeFragment)
        assertTrue("event:main_sell" in Reporting.calls)
    }

    @Test
    fun badgesFollowTheUnreadCount() {   // J3
        UserManager.saveToken("tok-10001-seed")
        CacheManager.setOaid("oaid-1")   // a device id to report: the count is fetched on resume after it
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val nav = nav(main)
        // The seed user's unread count in the backend decides whether the message badge must be
        // visible.
        val unread = messages().count { it["is_read"].asString == "0" }
        assertEquals(unread > 0, nav.getBadge(R.id.menu_massage)?.isVisible == true)
        assertEquals(true, nav.getBadge(R.id.menu_mine)?.isVisible)   // dustNum of the seeded user
        assertEquals("测试买家", UserManager.getUser()?.nickname)        // refreshed by getUserInfoByToken
        // An update_red_point event forces the message badge on with true and off with false,
        // whatever the count.
        EventBus.getDefault().post(TaoAppEventBean("update_red_point", true))
        assertEquals(true, nav.getBadge(R.id.menu_massage)?.isVisible)
        EventBus.getDefault().post(TaoAppEventBean("update_red_point", false))
        assertFalse(nav.getBadge(R.id.menu_massage)?.isVisible == true)
        EventBus.getDefault().post(TaoAppEventBean("update_mine_red_point", false))
        assertFalse(nav.getBadge(R.id.menu_mine)?.isVisible == true)
    }

    @Test
    fun aNewIntentPicksTheTabAndBackTwiceLeaves() {   // J3
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // index 1 in a new intent selects the games tab.
        controller.newIntent(Intent().putExtra("index", 1))
        settle()
        assertTrue(shown(main) is TaoAppGameTypeFragment)
        main.onBackPressed()
        assertFalse(main.isFinishing)
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        main.onBackPressed()   // within two seconds
        assertTrue(main.isFinishing)
    }

    @Test
    fun centreButtonOffersSellingAndRecycling() {   // J4
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        tap(main.findViewById<View>(R.id.iv_sell2))
        settle()
        // The sheet is found among the main window's own views, and single requires exactly one of
        // them.
        var sheet = views(main.window.decorView).filterIsInstance<SellDialog>().single()
        assertTrue(sheet.isShow)
        assertNotNull(sheet.findViewById<ImageView>(R.id.iv_sell).drawable)   // image from getConfig
        // Saving a draft first lets the test see the sell button reset it to a blank
        // EditGoodsInfoBean.
        CacheManager.saveEditGoodsInfo(EditGoodsInfoBean(game_name = "draft"))
        tap(sheet.findViewById<View>(R.id.iv_sell))
        settle()
        assertFalse(sheet.isShow)
        assertTrue("event:sell_issue_now" in Reporting.calls)
        assertEquals(EditGoodsInfoBean(), CacheManager.getEditGoodsInfo())   // a fresh draft
        assertTrue(asked("/ModuleSell/SelectGameReleaseActivity"))

        tap(main.findViewById<View>(R.id.iv_sell2))
        settle()
        sheet = views(main.window.decorView).filterIsInstance<SellDialog>().single()
        tap(sheet.findViewById<View>(R.id.iv_recycle))
        settle()
        assertTrue("event:sell_recycle_now" in Reporting.calls)
        assertTrue(asked("/ModuleSell/RecycleGameSelectActivity"))

        tap(main.findViewById<View>(R.id.iv_sell2))
        settle()
        sheet = views(main.window.decorView).filterIsInstance<SellDialog>().single()
        // Back is sent as a full key press, down then up, through the activity's key dispatch, so
        // the open sheet gets it before the activity's back handling.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) main.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        settle()
        assertFalse(sheet.isShow)   // back closes the sheet first; the main screen stays
        // Neither finishing nor the double-back toast may follow, so the key went no further than
        // the sheet.
        assertFalse(main.isFinishing || ShadowToast.showedToast("再按一次退出程序"))
    }

    @Test
    fun gamesTabListsMobileAndPcGames() {   // J14
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(main.findViewById<View>(R.id.menu_type))
        settle()
        // The games tab holds exactly one ViewPager, found inside the shown fragment's view.
        val pager = views(shown(main).requireView()).filterIsInstance<ViewPager>().single()
        assertTrue(texts(main).containsAll(listOf("热门手游", "热门端游")))
        for (type in 1..2) {
            // type 1 taps the first label and type 2 the second; each maps to pager index type - 1
            // and to games whose type field equals type.
            tap(main, listOf("热门手游", "热门端游")[type - 1])
            // frames is used instead of settle here because the pager's scroll moves on drawn
            // frames.
            frames(main)
            assertEquals(type - 1, pager.currentItem)
            val page = shown(main).childFragmentManager.fragments.filterIsInstance<TaoAppGameTypeSubFragment>()[type - 1]
            // partition splits the backend's games into this page's type and the rest, and none of
            // the rest may appear on this page.
            val (names, others) = games().partition { it["type"].asInt == type }
            val listed = texts(page.requireView())
            assertTrue(listed.containsAll(names.map { it["name"].asString }))
            assertTrue(others.none { it["name"].asString in listed })
            // a page shorter than 15 games is the last one
            assertFalse(loadMoreOn(views(page.requireView()).filterIsInstance<SmartRefreshLayout>().single()))
        }
        // The second page's list; tapping its first row must open the goods kind route.
        val list = views(shown(main).childFragmentManager.fragments.filterIsInstance<TaoAppGameTypeSubFragment>()[1].requireView())
            .filterIsInstance<RecyclerView>().single()
        tap(list.getChildAt(0))
        settle()
        assertTrue(asked("/ModuleHome/GoodsKindActivity"))
    }

    @Test
    fun mineTabAsGuestAsksToLogIn() {   // J39
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(main.findViewById<View>(R.id.menu_mine))
        settle()
        assertTrue("登录/注册" in texts(main))
        assertEquals(View.GONE, main.findViewById<View>(com.draratra.mine.R.id.ll_counts).visibility)
        // Drains the activities started so far, so the next started() holds only what the
        // following tap opens.
        started()
        tap(main, "我买到的")   // J8: one-click login is not to be had, so one SMS login screen opens
        // Exactly one start shows the login screen opened once and the target screen not at all.
        assertEquals(listOf(TaoAppLoginActivity::class.java.name), started())
        assertFalse(asked("/ModuleSell/MyBuyActivity2"))
        tap(main, "设置")   // help and settings need no login
        assertTrue(asked("/ModuleMine/SettingActivity"))
    }

    @Test
    fun mineTabShowsTheUserAndCounts() {   // J39
        UserManager.saveToken("tok-10001-seed")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        tap(main.findViewById<View>(R.id.menu_mine))
        settle()
        val state = Backend.server.state()
        // The figures the tab must show come from backend state: the seed user's record and the
        // count of goods whose _seller is that user.
        val user = state.getAsJsonArray("users").map { it.asJsonObject }.first { it["id"].asString == seedUser }
        val published = state.getAsJsonArray("goods").count { it.asJsonObject["_seller"]?.asString == seedUser }
        val shown = texts(main)
        // A count and its label share one TextView, joined by a newline, so the whole text is
        // compared.
        assertTrue(shown.containsAll(listOf(user["nickname"].asString, "余额：" + user["balance"].asString,
            "$published\n我的发布", "${user.getAsJsonArray("_collects").size()}\n我的收藏")))
        tap(main, "我的钱包")
        assertTrue(asked("/ModuleMine/WalletActivity"))
        tap(main, "联系客服")   // getWaiter -> a chat with the default waiter
        assertTrue(asked("/ModuleMessage/PeerChatActivity"))
    }

    @Test
    fun messagesTabShowsNoticesAndMarksAllRead() {   // J54
        UserManager.saveToken("tok-10001-seed")
        // The intent this call starts is used to build MainActivity, which must then show the
        // messages tab.
        RouterManager.getInstance().openMessagePage("0", null)
        val intent: Intent = shadowOf(app).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle()
        val tab = shown(main) as TaoAppMessageFragment
        assertTrue("系统通知" in texts(main))
        val titles = messages().map { it["title"].asString }
        assertTrue(texts(tab.requireView()).containsAll(titles))
        tap(main, "全部已读")
        // Marking all read changes backend state, so no message of the seed user keeps is_read 0.
        assertEquals(0, messages().count { it["is_read"].asString == "0" })
        assertFalse(nav(main).getBadge(R.id.menu_massage)?.isVisible == true)
        val dots = views(tab.requireView()).filter { it.id == com.draratra.message.R.id.v_unread }
        // Requiring at least one dot stops an empty list from passing the none check by default.
        assertTrue(dots.isNotEmpty() && dots.none { it.visibility == View.VISIBLE })
    }

    @Test
    fun messagesTabListsCustomerServiceChatsToPinOpenAndClose() {   // J54
        UserManager.saveToken("tok-10001-seed")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        RouterManager.getInstance().openPeerChatActivity("waiter_1000", "chat")   // a chat the user had with an agent
        val chat = Robolectric.buildActivity(TaoAppPeerChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        settle()
        // Sending through the editor's send action puts a message into the conversation with the
        // agent, which the messages tab then lists.
        chat.findViewById<EditText>(com.draratra.message.R.id.et_content).apply { setText("在吗") }.onEditorAction(EditorInfo.IME_ACTION_SEND)
        settle()
        chat.finish()
        tap(main.findViewById<View>(R.id.menu_massage))
        settle()
        tap(main, "客服消息")
        frames(main)
        assertTrue(texts(main).containsAll(listOf("担保客服小安", "在吗")))
        // the row, and a button of its swiped-open menu
        val row = { views(main.window.decorView).first { it.id == com.draratra.message.R.id.cl_layout && it.isShown } }
        val menu = { text: String -> views(row().parent as View).filterIsInstance<TextView>().first { it.text.toString() == text } }
        // The swipe goes to the row's parent, which holds the row and its menu buttons.
        swipeLeft(row().parent as View)
        tap(menu("置顶"))
        settle()
        // The conversation is read back from RongIMClient, so the pin must have reached the client
        // and not only the label.
        assertTrue(conversation("waiter_1000")!!.isTop)
        assertTrue("取消置顶" in texts(main))
        tap(row())
        settle()
        assertEquals("waiter_1000", shadowOf(app).nextStartedActivity.getStringExtra("targetId"))
        swipeLeft(row().parent as View)
        tap(menu("关闭会话"))
        settle()
        tap(main, "确定")
        // After confirming, the conversation is absent from the client's first page of private
        // conversations.
        assertEquals(null, conversation("waiter_1000"))
        assertFalse("担保客服小安" in texts(main))
    }

    /**
     * Presses 10 px from the right edge, moves to 200 px from it and then to x 10, then lifts, all
     * at mid-height with time 0. The result is a leftward drag across nearly the full width.
     */
    private fun swipeLeft(v: View) {
        val y = v.height / 2f
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to v.width - 10f, MotionEvent.ACTION_MOVE to v.width - 200f,
                MotionEvent.ACTION_MOVE to 10f, MotionEvent.ACTION_UP to 10f))
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        settle()
    }

    /** Draws the screen's frames for a while, as a phone's display does: a ViewPager scrolls a tapped tab's page in on them. */
    private fun frames(a: Activity) = repeat(20) {
        val root = a.window.decorView
        // The bitmap takes the decor view's size, which setup and the screen qualifiers make
        // non-zero; Bitmap.createBitmap throws on a zero size.
        root.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /**
     * found is read as soon as the call returns, so only a callback made before that return
     * counts; onError leaves null.
     */
    private fun conversation(id: String): Conversation? {
        var found: Conversation? = null
        RongIMClient.getInstance().getConversationListByPage(object : RongIMClient.ResultCallback<List<Conversation>>() {
            override fun onSuccess(list: List<Conversation>) { found = list.firstOrNull { it.targetId == id } }
            override fun onError(e: RongIMClient.ErrorCode) {}
        }, 0, 100, Conversation.ConversationType.PRIVATE)
        return found
    }

    /** Whether the app asked for the screen at this route: started it, or asked for one not in the build. */
    private fun asked(path: String): Boolean {
        // completion resolves the route to its destination class, and a route with no registration
        // throws NoRouteFoundException, giving null.
        val target = try {
            ARouter.getInstance().build(path).also { LogisticsCenter.completion(it) }.destination.name
        } catch (e: NoRouteFoundException) {
            null
        }
        // True if LostRoutes recorded the path, or if the next started activity is the route's
        // class. nextStartedActivity removes the entry it returns, so each call consumes one
        // start.
        return path in LostRoutes.paths || target != null && shadowOf(app).nextStartedActivity?.component?.className == target
    }

    /** The class names of the activities started since the last call. */
    private fun started() = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()

    /** The refresh kernel keeps the load-more switch in a field with no getter. */
    private fun loadMoreOn(l: SmartRefreshLayout) =
        com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java.getDeclaredField("mEnableLoadMore").also { it.isAccessible = true }.getBoolean(l)

    /**
     * Re-read on each call, so changes the app made to backend state show up.
     */
    private fun messages(): List<JsonObject> = Backend.server.state().getAsJsonArray("messages")
        .map { it.asJsonObject }.filter { it["user_id"].asString == seedUser }

    private fun games(): List<JsonObject> = Backend.server.state().getAsJsonArray("games").map { it.asJsonObject }

    private fun nav(a: Activity) = a.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)

    /**
     * single with !isHidden requires exactly one visible fragment in fl_container, while the other
     * tabs' fragments stay there hidden.
     */
    private fun shown(a: FragmentActivity): Fragment =
        a.supportFragmentManager.fragments.single { it.id == R.id.fl_container && !it.isHidden }

    /**
     * Same timing as the start-chain tests: 100 ms of looper time and a 50 ms real sleep, 20
     * times.
     */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    private fun texts(v: View) = views(v).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    private fun texts(a: Activity) = texts(a.window.decorView)

}
