package com.draratra.sell

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draratra.account.activity.main.MainActivity
import com.draratra.base.bean.TaoAppUser
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.utils.TaoAppJsonUtil
import com.draratra.sell.taoactivity.MyRetryActivity
import com.draratra.sell.taoactivity.TaoAppConnectRetrieveActivity
import com.draratra.sell.taoactivity.TaoAppFastRetrieveActivity
import com.draratra.sell.taoactivity.TaoAppMyIssueActivity
import com.draratra.sell.taoactivity.TaoAppMyRetrieveActivity
import com.draratra.sell.taoactivity.TaoAppRecycleGameSelectActivity
import com.draratra.sell.taoactivity.TaoAppRetrieveDetailActivity
import com.draratra.sell.taoactivity.TaoAppRetrieveReleaseActivity
import com.draratra.sell.taoactivity.TaoAppRetryDetailActivity
import com.draratra.sell.taodialog.SellDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import host.Backend
import host.settle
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Base64

/** Recycling (J26-J30): the stand-in's dealers 20001-20003, user 10001's request 701, user 10008's listing 5081. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class RecycleTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        Backend.server
    }

    @Test
    fun recycleRequestFromTheSellSheet() {   // J26
        UserManager.saveToken("tok-10008-seed")
        UserManager.saveUser(Gson().fromJson(user("10008"), TaoAppUser::class.java))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        tap(main.findViewById<View>(com.draratra.account.R.id.iv_sell2))
        tap(views(main.window.decorView).filterIsInstance<SellDialog>().single().findViewById<View>(R.id.iv_recycle))
        val select = started(TaoAppRecycleGameSelectActivity::class.java)
        tap(select, "原神")
        val form = started(TaoAppRetrieveReleaseActivity::class.java)

        tap(form.findViewById<View>(R.id.cl_select_server))
        settle()
        for (name in listOf("官服", "天空岛", "确定")) tap(form, name)

        tap(rows(form.findViewById(R.id.rv_upload_account_img))[0])   // the add tile opens the picker
        val shots = (1..3).map { n -> File.createTempFile("shot$n", ".png").apply { writeBytes(png) }.path }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(ArrayList(shots.map { path -> LocalMedia().apply { compressPath = path } }))
        val uploads = form.findViewById<RecyclerView>(R.id.rv_upload_account_img)
        for (i in 1..30) if (uploads.adapter!!.itemCount < 4) settle()   // the three uploads, then the add tile
        assertEquals(4, uploads.adapter!!.itemCount)
        val next = form.findViewById<TextView>(R.id.tv_next)
        assertFalse(next.isEnabled)   // the sale agreement is not ticked yet
        tap(form.findViewById<View>(R.id.iv_sell_agreement))
        settle()
        assertTrue(next.isEnabled)
        tap(next)

        val detail = started(TaoAppRetryDetailActivity::class.java)
        assertTrue(texts(detail.window.decorView).containsAll(listOf("已为您匹配1位号商，请留意号商消息", "等待号商报价")))
        val r = Backend.server.state().getAsJsonArray("retrieves").map { it.asJsonObject }.last { it["user_id"].asString == "10008" }
        assertEquals(listOf(game("原神"), "官服/天空岛", "3"), listOf(r["game_id"].asString, r["game_area_service"].asString, r["img_list"].asJsonArray.size().toString()))
    }

    @Test
    fun theRecycleAtmosphereEntriesComeBackAsTheTextTheFlipperShows() {   // J26
        val entries = TaoAppJsonUtil.jsonToList<Map<String, String>>("[{\"mobile\": \"138****0001\", \"price\": 800}]")
        assertEquals("138****0001800", entries.single().let { it["mobile"] + it["price"] })
    }

    @Test
    fun myRecycleRequestsShowTheDealersQuotes() {   // J27
        UserManager.saveToken("tok-10001-seed")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        tap(main, "回收")
        val select = started(TaoAppRecycleGameSelectActivity::class.java)
        tap(select, "我的回收单")
        val mine = started(MyRetryActivity::class.java)
        val row = rows(mine.findViewById(R.id.recycler_view)).first { "号商报价中" in texts(it) }
        assertTrue(texts(row).containsAll(listOf("王者荣耀", "1位号商报价")))
        tap(row.findViewById<View>(R.id.tv_more))
        val detail = started(TaoAppRetryDetailActivity::class.java)
        assertTrue(texts(detail.window.decorView).containsAll(listOf("账号回收详情", "号商报价中", "金牌号商", "￥800.00", "已报价", "段位:", "王者")))
    }

    @Test
    fun fastRecycleShowsTheDealersQrCodes() {   // J28: nothing in the app opens this screen (its route has no caller)
        val a = open(TaoAppFastRetrieveActivity::class.java) { RouterManager.getInstance().openFastRetrieveActivity(game("王者荣耀"), "王者荣耀") }
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).containsAll(listOf("急速回收·王者荣耀", "王者荣耀号商急速回收，扫码添加号商微信")))
        val dealers = rows(a.findViewById(R.id.recyclerView)).map { texts(it) }
        assertEquals(listOf(listOf("金牌号商", "高价收王者、和平账号，当天打款"), listOf("诚信号商", "专收王者荣耀高战号")),
            dealers.map { it.filter { t -> t != "保存图片" } })
        assertEquals(View.GONE, a.findViewById<View>(R.id.ll_single_item).visibility)

        // another game from the title's game list: one dealer, whom the page shows alone
        tap(a, "急速回收·王者荣耀")
        tap(a, "和平精英")
        assertTrue("急速回收·和平精英" in texts(a.window.decorView))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.ll_single_item).visibility)
        assertEquals("金牌号商", a.findViewById<TextView>(R.id.tv_name).text.toString())
    }

    @Test
    fun myRecycleListingGoesUpAndDown() {   // J29: nothing in the app opens this screen yet
        UserManager.saveToken("tok-10008-seed")
        val a = Robolectric.buildActivity(TaoAppMyRetrieveActivity::class.java).setup().get()
        settle()
        repeat(2) {   // down and up, whichever it is now first
            val row = rows(a.findViewById(R.id.recycler_view)).single { "商品编号：SN5081" in texts(it) }
            assertTrue(texts(row).containsAll(listOf("LOL 回收号", "端游号商")))
            val up = row.findViewById<View>(R.id.tv_up_goods).isShown
            tap(row.findViewById<View>(if (up) R.id.tv_up_goods else R.id.tv_down_goods))
            tap(a, "确定")
            assertTrue(ShadowToast.showedToast(if (up) "商品上架成功" else "商品下架成功"))
            assertEquals(if (up) "1" else "2", goods("5081")["_state"].asString)
        }
    }

    @Test
    fun dealersForMyListingAndADealersProfile() {   // J30
        // Mine → 我的发布 → "联系号商", which shows on a listing of type 2 (a recycle listing) on sale
        UserManager.saveToken("tok-10008-seed")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        tap(main, "我的")
        tap(main, "我的发布")
        val issues = started(TaoAppMyIssueActivity::class.java)
        tap(issues, "上架")   // the seed's listing is down: on sale first
        tap(issues, "确定")
        tap(issues, "联系号商")
        val a = started(TaoAppConnectRetrieveActivity::class.java)
        val row = rows(a.findViewById(R.id.rv_account_business)).single()
        assertTrue(texts(row).containsAll(listOf("端游号商", "收英雄联盟账号")))
        assertTrue("商品编号：SN5081" in texts(a.window.decorView))
        tap(row.findViewById<View>(R.id.tv_look_detail))
        val profile = started(TaoAppRetrieveDetailActivity::class.java)
        assertTrue(texts(profile.window.decorView).containsAll(listOf("号商详情", "端游号商", "收英雄联盟账号")))
    }

    private val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC")

    private fun user(id: String): JsonObject =
        Backend.server.state().getAsJsonArray("users").map { it.asJsonObject }.single { it["id"].asString == id }

    /** The stand-in's id of the game with this name. */
    private fun game(name: String): String =
        Backend.server.state().getAsJsonArray("games").map { it.asJsonObject }.first { it["name"].asString == name }["id"].asString

    private fun goods(id: String): JsonObject =
        Backend.server.state().getAsJsonArray("goods").map { it.asJsonObject }.single { it["id"].asString == id }

    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    private fun <T : Activity> open(cls: Class<T>, route: () -> Unit): T {
        route()
        return started(cls)
    }

    private fun <T : Activity> started(cls: Class<T>): T {
        settle()
        settle()
        val next = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == cls.name }
        return Robolectric.buildActivity(cls, next).setup().get().also { settle(); settle() }
    }

    private fun texts(v: View) = views(v).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }.map { it.text.toString() }
}
