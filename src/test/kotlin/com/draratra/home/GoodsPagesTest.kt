package com.draratra.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.content.ClipboardManager
import android.graphics.drawable.BitmapDrawable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draratra.base.bean.GoodsListBean
import com.draratra.base.bean.TaoAppKeyWordRelationBean
import com.draratra.base.help.CacheManager
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.home.activity.TaoAppSearchActivity
import com.draratra.home.activity.taogoods.ConsultSellerListener
import com.draratra.home.activity.taogoods.TaoAppGoodsDetailActivity
import com.draratra.home.activity.taogoods.TaoAppGoodsKindActivity
import com.draratra.home.activity.taogoods.TaoAppGoodsKindFragment
import com.draratra.home.taofragment.TaoHomeFragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.draratra.base.bean.TaoAppUser
import com.youth.banner.adapter.BannerAdapter
import host.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GoodsPagesTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        Backend.server
    }

    @Test
    fun goodsDetailShowsTheListingAndKeepsCollectBargainAndQuestion() {   // J17
        UserManager.saveToken("tok-10001-seed")
        val a = open(TaoAppGoodsDetailActivity::class.java) { RouterManager.getInstance().openGoodsDetailActivity("5004") }
        val shown = texts(a.window.decorView)
        assertTrue(shown.containsAll(listOf("和平 战神号", "320.00", "游戏名称", "和平精英", "商品编号", "SN5004", "卖家ID")))
        assertEquals(1, (a.mBinding.detailBanner.adapter as BannerAdapter<*, *>).realCount)
        assertTrue(goods(a.mBinding.rvRecommend).let { it.isNotEmpty() && it.all { t -> t!!.startsWith("和平") } })

        a.mBinding.llCollect.performClick()
        settle()
        assertTrue(user("10001").getAsJsonArray("_collects").map { it.asString }.contains("5004"))
        a.mBinding.llCollect.performClick()
        settle()
        assertFalse(user("10001").getAsJsonArray("_collects").map { it.asString }.contains("5004"))

        a.mBinding.llBargain.performClick()
        settle()
        val price = views(a.window.decorView).filterIsInstance<EditText>().single { it.id == com.draratra.base.R.id.et_bid_price }
        price.setText("5")
        tapText(a, "确定")
        assertEquals("价格需低于当前价格，高于10元", ShadowToast.getTextOfLatestToast())
        price.setText("100")
        tapText(a, "确定")
        val bargain = Backend.server.state().getAsJsonArray("bargains").map { it.asJsonObject }.last()
        assertEquals(listOf("5004", "10001", "100.00"), listOf("goods_id", "buyer_id", "price").map { bargain.get(it).asString })

        // the seller's preset questions come from the stand-in; picking one sends it
        ConsultSellerListener(a).onSureClick("能否二次实名")
        settle()
        val question = Backend.server.state().getAsJsonArray("consultations").map { it.asJsonObject }.last()
        assertEquals("能否二次实名", question.get("buyer_consultation").asString)
        assertEquals("5004", question.get("goods_id").asString)
        // the page was recorded as browsed by this user
        assertEquals("5004", user("10001").getAsJsonArray("_history")[0].asString)
    }

    @Test
    fun searchSuggestsFindsKeepsHistoryClearsItAndOpensHotWords() {   // J16
        // from the home tab's search bar, as a new user: no game chosen yet
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val home = TaoHomeFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        waitFor { CacheManager.getHotSearch() != null }
        home.mBinding.clSearch.performClick()
        val a = started(TaoAppSearchActivity::class.java)
        val b = a.mBinding
        // the hot words the home feed stored
        assertTrue(texts(b.hotSearchList).containsAll(listOf("王者荣耀", "和平精英", "英雄联盟")))

        b.searchEdit.setText("貂蝉")
        waitFor { b.searchKeyList.isShown }
        @Suppress("UNCHECKED_CAST")
        val suggested = (b.searchKeyList.adapter as BaseQuickAdapter<TaoAppKeyWordRelationBean, *>).data.map { it.value }
        assertTrue(suggested.contains("王者 貂蝉典藏"))
        assertFalse(suggested.contains("和平 战神号"))

        // searching with no game first asks for one; picking it runs the search
        b.searchText.performClick()
        waitFor { views(a.window.decorView).any { it.id == com.draratra.base.R.id.rv_game_list && texts(it).contains("王者荣耀") } }
        val games = views(a.window.decorView).filterIsInstance<RecyclerView>().single { it.id == com.draratra.base.R.id.rv_game_list }
        tapItem(games) { it == "王者荣耀" }
        waitFor { b.searchList.isShown && goods(b.searchList).isNotEmpty() }
        assertEquals(listOf("王者 貂蝉典藏"), goods(b.searchList))
        assertEquals(listOf("貂蝉"), CacheManager.getSearchHistory()!!.searchList)

        // an emptied field shows the history kept; clearing it (after a confirm) empties screen and store
        b.searchClearImage.performClick()
        settle()
        assertTrue(b.searchHistoryLayout.isShown && texts(b.historyFlow) == listOf("貂蝉"))
        b.clearImage.performClick()
        settle()
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "清除")
        assertFalse(b.searchHistoryLayout.isShown)
        assertTrue(CacheManager.getSearchHistory()!!.searchList.isEmpty())

        // a hot word opens that game's page
        tapItem(b.hotSearchList) { it == "和平精英" }
        assertEquals("和平精英", next(TaoAppGoodsKindActivity::class.java).getStringExtra("title"))
    }

    @Test
    fun collectingAsAGuestIsRefusedAndNothingIsKept() {   // J17: collect needs a login
        UserManager.logout()
        val a = open(TaoAppGoodsDetailActivity::class.java) { RouterManager.getInstance().openGoodsDetailActivity("5002") }
        assertTrue(texts(a.window.decorView).contains("星耀小号 李白"))
        val before = user("10001").getAsJsonArray("_collects").size()
        a.mBinding.llCollect.performClick()
        settle()
        assertEquals(before, user("10001").getAsJsonArray("_collects").size())
        assertEquals("0", a.bean!!.is_collect)
    }

    @Test
    fun shareCopiesTheListingLinkAndDrawsItsPoster() {   // J18
        UserManager.saveToken("tok-10001-seed")
        UserManager.saveUser(Gson().fromJson(user("10001"), TaoAppUser::class.java))
        val a = open(TaoAppGoodsDetailActivity::class.java) { RouterManager.getInstance().openGoodsDetailActivity("5002") }
        a.mBinding.ivOvalShare.performClick()
        settle()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.iv_copy_link).performClick()
        settle()
        val clip = (app.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(Backend.server.url() + "share/goods/5002", clip.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())

        a.mBinding.ivOvalShare.performClick()
        settle()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.iv_poster).performClick()
        settle()
        val poster = shadowOf(app).latestPopupWindow.contentView
        assertTrue(texts(poster).containsAll(listOf("测试买家", "\uffe588.00", "商品编号：SN5002")))
        val qr = (poster.findViewById<ImageView>(R.id.iv_zxing).drawable as BitmapDrawable).bitmap
        assertTrue(qr.width > 0 && qr.height == qr.width)
    }

    @Test
    fun gamePageListsTheGameAndItsFiltersNarrowIt() {   // J15
        val a = open(TaoAppGoodsKindActivity::class.java) { RouterManager.getInstance().openGoodsKindActivity("王者荣耀", "1") }
        val tabs = (0 until a.mBinding.tabLayout.tabCount).map {
            a.mBinding.tabLayout.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_name).text.toString()
        }
        assertTrue(tabs.containsAll(listOf("高性价比", "新上架")))
        val page = page(a)
        val all = goods(page.mBinding.rvGoodsList)
        assertTrue(all.containsAll(listOf("王者V8 全英雄", "星耀小号 李白")))
        assertFalse(all.contains("和平 战神号"))
        // a quick-filter chip narrows the list to that value
        val chips = page.mBinding.llGameValue
        val star = (0 until chips.childCount).map { chips.getChildAt(it) }.first { (it as TextView).text == "星耀" }
        star.performClick()
        settle()
        assertEquals(listOf("星耀小号 李白"), goods(page.mBinding.rvGoodsList))
    }

    private fun user(id: String): JsonObject =
        Backend.server.state().getAsJsonArray("users").map { it.asJsonObject }.first { it.get("id").asString == id }

    private fun page(a: TaoAppGoodsKindActivity) =
        a.supportFragmentManager.fragments.filterIsInstance<TaoAppGoodsKindFragment>().first { it.isResumed }

    @Suppress("UNCHECKED_CAST")
    private fun goods(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<GoodsListBean, *>).data.map { it.goodsListItemTitle }

    /** Runs the route, checks it starts cls and brings that activity up. */
    private fun <T : Activity> open(cls: Class<T>, route: () -> Unit): T {
        route()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, next.component!!.className)
        return Robolectric.buildActivity(cls, next).setup().get().also { settle() }
    }

    /** The activity the app started last of cls, brought up. */
    private fun <T : Activity> started(cls: Class<T>): T =
        Robolectric.buildActivity(cls, next(cls)).setup().get().also { settle() }

    private fun next(cls: Class<*>) =
        generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == cls.name }

    /** Taps the first row of rv whose shown texts include one that matches. */
    private fun tapItem(rv: RecyclerView, match: (String) -> Boolean) {
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { row -> texts(row).any(match) }.performClick()
        settle()
    }

    private fun tapText(a: Activity, text: String) = tapText(a.window.decorView, text)

    private fun tapText(root: View, text: String) {
        views(root).filterIsInstance<TextView>().last { it.isShown && it.text.toString() == text }.let {
            if (!it.performClick()) (it.parent as View).performClick()
        }
        settle()
    }

    /** Waits (up to about 15 s) for the app to reach cond, the backend answering on its own threads. */
    private fun waitFor(cond: () -> Boolean) {
        var n = 0
        while (!cond() && n++ < 100) settle(1)
        assertTrue(cond())
    }

    private fun settle(times: Int = 12) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(40)
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts(v: View) = views(v).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
}
