/*
 * Checks the home tab's feed against the backend's seeded data: the game menu, the banners, the
 * game tabs and the goods on each tab page. home() hosts TaoHomeFragment in a bare activity and
 * settles until the tabs and a resumed tab page exist. page() finds that resumed page, and goods()
 * reads its adapter's titles. The tests switch tabs, tap quick-filter chips and drive the refresh
 * layout's load-more and refresh, settling after each step so the backend's answers reach the
 * list.
 */
package com.draratra.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.draratra.base.help.CacheManager
import com.draratra.base.bean.GoodsListBean
import com.draratra.home.taofragment.TaoAppHomeItemFragment
import com.draratra.home.taofragment.TaoHomeFragment
import com.youth.banner.adapter.BannerAdapter
import host.Backend
import host.tap
import host.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * 360 by 720 dp at xhdpi, which is 720 by 1440 pixels.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")   // a phone's screen, as the start command's
class HomeFeedTest {

    @Before
    fun backend() {
        // Touched before each test so the backend is ready before the feed loads.
        Backend.server
    }

    @Test
    fun homeFeedShowsMenuBannersTabsAndGoods() {   // J12
        val home = home()
        val shown = texts(home.requireView())
        assertTrue(shown.containsAll(listOf("王者", "和平", "原神", "星穹铁道", "更多游戏")))
        assertTrue(shown.containsAll(listOf("推荐", "王者荣耀", "和平精英", "英雄联盟")))
        // The feed has two banner items of its own.
        assertEquals(2, (home.mBinding.homeBanner.adapter as BannerAdapter<*, *>).realCount)
        // The first tab lists every game's goods, ten to a page.
        assertEquals(10, goods(page(home)).size)
        assertTrue(texts(page(home).requireView()).containsAll(listOf("王者V8 全英雄", "和平 战神号", "LOL 艾欧尼亚 钻石")))
        // The feed also stores the hot searches and the sensitive words in CacheManager, in the
        // backend's order.
        assertEquals(listOf("王者荣耀", "和平精英", "英雄联盟"), CacheManager.getHotSearch()!!.hotList.map { it.name })
        assertEquals(listOf("微信", "支付宝转账", "QQ号"), CacheManager.getSensitiveWord())
    }

    @Test
    fun aGameTabListsThatGameAndItsQuickFiltersNarrowIt() {   // J13
        val home = home()
        // Tab 0 is 推荐, so tab 1 is 王者荣耀.
        tap(home.mBinding.tabLayout.getTabAt(1)!!.view)
        settle()
        val page = page(home)
        val shown = texts(page.requireView())
        assertTrue(shown.containsAll(listOf("王者V8 全英雄", "星耀小号 李白", "王者 貂蝉典藏", "￥88.00", "微信区/安卓微信")))
        assertFalse(shown.contains("和平 战神号"))
        // screens first, then the game's quick-filter values
        val chips = page.mBinding.llGameValue
        // Index 3 is 星耀, the chip tapped next.
        assertEquals(listOf("高性价比", "新上架", "王者", "星耀"), (0 until chips.childCount).map { (chips.getChildAt(it) as TextView).text.toString() })
        tap(chips.getChildAt(3))
        settle()
        assertEquals(listOf("星耀小号 李白"), goods(page))
        tap(chips.getChildAt(0))   // 高性价比 with 星耀 still on: none left
        settle()
        // Filters combine rather than replace one another, so 高性价比 together with 星耀 matches
        // nothing.
        assertEquals(emptyList<String>(), goods(page))
    }

    @Test
    fun loadMorePagesOnAndRefreshStartsAgain() {   // J12
        val home = home()
        tap(home.mBinding.tabLayout.getTabAt(2)!!.view)   // 和平精英: 11 goods
        settle()
        // A page holds ten, so 11 goods show as 10 at first and as 10 + 1 after one load-more.
        assertEquals(10, goods(page(home)).size)
        home.mBinding.srlHome.autoLoadMore()
        settle()
        assertEquals(11, goods(page(home)).size)
        // The goods past the first page is appended at the end.
        assertEquals("和平 王牌号10", goods(page(home)).last())
        home.mBinding.srlHome.autoLoadMore()   // past the end: nothing added
        settle()
        assertEquals(11, goods(page(home)).size)
        home.mBinding.srlHome.autoRefresh()
        settle()
        // Refresh reloads from the first page, so the list is back to ten.
        assertEquals(10, goods(page(home)).size)
    }

    /** The home tab as MainActivity shows it: added to its activity and resumed. */
    private fun home(): TaoHomeFragment {
        // A bare activity stands as the host, with the fragment added under its content view.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val home = TaoHomeFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        settle()
        // the feed's tabs and the first page come from the backend, on its own threads
        var n = 0
        // Up to 20 further settles, each 2.5 s of looper time, until three tabs exist and a child
        // page is resumed. The loop ends without failing, so a slow feed is caught by the
        // assertions instead.
        while ((home.mBinding.tabLayout.tabCount < 3 || home.childFragmentManager.fragments.none { it.isResumed }) && n++ < 20) settle()
        return home
    }

    /** The tab page on screen (the other pages are held at STARTED). */
    private fun page(home: TaoHomeFragment) =
        home.childFragmentManager.fragments.filterIsInstance<TaoAppHomeItemFragment>().single { it.isResumed }

    @Suppress("UNCHECKED_CAST")
    private fun goods(page: TaoAppHomeItemFragment) =
        (page.mBinding.rvHome.adapter as com.chad.library.adapter.base.BaseQuickAdapter<GoodsListBean, *>).data.map { it.goodsListItemTitle }

    /**
     * 25 rounds of 100 ms looper time and 40 ms of real sleep, which is 2.5 s on the looper's
     * clock and 1 s of wall time.
     */
    private fun settle() = repeat(25) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(40)
    }

    /**
     * Only shown text views count, so text on hidden tab pages is ignored.
     */
    private fun texts(v: View) = views(v).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
}
