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
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draratra.base.bean.GoodsListBean
import com.draratra.base.help.CacheManager
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.home.activity.TaoAppSearchActivity
import com.draratra.home.activity.taogoods.ConsultSellerListener
import com.draratra.home.activity.taogoods.TaoAppGoodsDetailActivity
import com.draratra.home.activity.taogoods.TaoAppGoodsKindActivity
import com.draratra.home.activity.taogoods.TaoAppGoodsKindFragment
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

    private fun tapText(a: Activity, text: String) = tapText(a.window.decorView, text)

    private fun tapText(root: View, text: String) {
        views(root).filterIsInstance<TextView>().last { it.isShown && it.text.toString() == text }.let {
            if (!it.performClick()) (it.parent as View).performClick()
        }
        settle()
    }

    private fun settle() = repeat(12) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(40)
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts(v: View) = views(v).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
}
