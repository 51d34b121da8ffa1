package com.draratra.sell

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draratra.account.activity.main.MainActivity
import com.draratra.base.bean.TaoAppUser
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.sell.taoactivity.MyRetryActivity
import com.draratra.sell.taoactivity.TaoAppConnectRetrieveActivity
import com.draratra.sell.taoactivity.TaoAppFastRetrieveActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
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
        main.findViewById<View>(com.draratra.account.R.id.iv_sell2).performClick()
        settle()
        views(main.window.decorView).filterIsInstance<SellDialog>().single().findViewById<View>(R.id.iv_recycle).performClick()
        val select = started(TaoAppRecycleGameSelectActivity::class.java)
        tap(views(select.window.decorView).filterIsInstance<TextView>().single { it.isShown && it.text.toString() == "原神" })
        val form = started(TaoAppRetrieveReleaseActivity::class.java)

        form.findViewById<View>(R.id.cl_select_server).performClick()
        settle()
        for (name in listOf("官服", "天空岛")) {
            tap(views(form.window.decorView).filterIsInstance<TextView>().single { it.isShown && it.text.toString() == name })
            settle()
        }
        views(form.window.decorView).single { it.id == R.id.tv_confirm && it.isShown }.performClick()
        settle()

        rows(form.findViewById(R.id.rv_upload_account_img))[0].performClick()   // the add tile opens the picker
        val shots = (1..3).map { n -> File.createTempFile("shot$n", ".png").apply { writeBytes(png) }.path }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(ArrayList(shots.map { path -> LocalMedia().apply { compressPath = path } }))
        val uploads = form.findViewById<RecyclerView>(R.id.rv_upload_account_img)
        for (i in 1..30) if (uploads.adapter!!.itemCount < 4) settle()   // the three uploads, then the add tile
        assertEquals(4, uploads.adapter!!.itemCount)
        val next = form.findViewById<TextView>(R.id.tv_next)
        assertFalse(next.isEnabled)   // the sale agreement is not ticked yet
        form.findViewById<View>(R.id.iv_sell_agreement).performClick()
        settle()
        assertTrue(next.isEnabled)
        next.performClick()
        settle()

        val detail = started(TaoAppRetryDetailActivity::class.java)
        assertTrue(texts(detail.window.decorView).containsAll(listOf("已为您匹配1位号商，请留意号商消息", "等待号商报价")))
        val r = Backend.server.state().getAsJsonArray("retrieves").map { it.asJsonObject }.last { it["user_id"].asString == "10008" }
        assertEquals(listOf("32", "官服/天空岛", "3"), listOf(r["game_id"].asString, r["game_area_service"].asString, r["img_list"].asJsonArray.size().toString()))
    }

    @Test
    fun myRecycleRequestsShowTheDealersQuotes() {   // J27
        UserManager.saveToken("tok-10001-seed")
        val select = open(TaoAppRecycleGameSelectActivity::class.java) { RouterManager.getInstance().openRecycleGameSelectActivity() }
        select.findViewById<View>(R.id.tv_my_retrieve).performClick()
        val mine = started(MyRetryActivity::class.java)
        val row = rows(mine.findViewById(R.id.recycler_view)).first { "号商报价中" in texts(it) }
        assertTrue(texts(row).containsAll(listOf("王者荣耀", "1位号商报价")))
        row.findViewById<View>(R.id.tv_more).performClick()
        val detail = started(TaoAppRetryDetailActivity::class.java)
        assertTrue(texts(detail.window.decorView).containsAll(listOf("账号回收详情", "号商报价中", "金牌号商", "￥800.00", "已报价", "段位:", "王者")))
    }

    @Test
    fun fastRecycleShowsTheDealersQrCodes() {   // J28
        val a = open(TaoAppFastRetrieveActivity::class.java) { RouterManager.getInstance().openFastRetrieveActivity("33", "王者荣耀") }
        assertTrue(texts(a.window.decorView).containsAll(listOf("急速回收·王者荣耀", "王者荣耀号商急速回收，扫码添加号商微信")))
        val dealers = rows(a.findViewById(R.id.recyclerView)).map { texts(it) }
        assertEquals(listOf(listOf("金牌号商", "高价收王者、和平账号，当天打款"), listOf("诚信号商", "专收王者荣耀高战号")),
            dealers.map { it.filter { t -> t != "保存图片" } })
        assertEquals(View.GONE, a.findViewById<View>(R.id.ll_single_item).visibility)

        // one dealer for the game: the page shows that dealer alone
        val b = open(TaoAppFastRetrieveActivity::class.java) { RouterManager.getInstance().openFastRetrieveActivity("36", "和平精英") }
        assertEquals(View.VISIBLE, b.findViewById<View>(R.id.ll_single_item).visibility)
        assertEquals("金牌号商", b.findViewById<TextView>(R.id.tv_name).text.toString())
    }

    @Test
    fun myRecycleListingGoesUpAndDown() {   // J29
        UserManager.saveToken("tok-10008-seed")
        val a = Robolectric.buildActivity(TaoAppMyRetrieveActivity::class.java).setup().get()   // nothing in the app opens it yet
        settle()
        var row = rows(a.findViewById(R.id.recycler_view)).single { "商品编号：SN5081" in texts(it) }
        assertTrue(texts(row).containsAll(listOf("LOL 回收号", "端游号商")))
        row.findViewById<View>(R.id.tv_up_goods).performClick()
        confirm("确定")
        assertTrue(ShadowToast.showedToast("商品上架成功"))
        assertEquals("1", goods("5081")["_state"].asString)

        row = rows(a.findViewById(R.id.recycler_view)).single { "商品编号：SN5081" in texts(it) }
        row.findViewById<View>(R.id.tv_down_goods).performClick()
        confirm("确定")
        assertTrue(ShadowToast.showedToast("商品下架成功"))
        assertEquals("2", goods("5081")["_state"].asString)
    }

    @Test
    fun dealersForMyListingAndADealersProfile() {   // J30
        UserManager.saveToken("tok-10008-seed")
        val a = open(TaoAppConnectRetrieveActivity::class.java) { RouterManager.getInstance().openConnectRetrieveActivity("34", "5081", "2") }
        val row = rows(a.findViewById(R.id.rv_account_business)).single()
        assertTrue(texts(row).containsAll(listOf("端游号商", "收英雄联盟账号")))
        assertTrue("商品编号：SN5081" in texts(a.window.decorView))
        row.findViewById<View>(R.id.tv_look_detail).performClick()
        val profile = started(TaoAppRetrieveDetailActivity::class.java)
        assertTrue(texts(profile.window.decorView).containsAll(listOf("号商详情", "端游号商", "收英雄联盟账号")))
    }

    private val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC")

    private fun user(id: String): JsonObject =
        Backend.server.state().getAsJsonArray("users").map { it.asJsonObject }.single { it["id"].asString == id }

    /** As a touch reaches it: the first clickable view from v up. */
    private fun tap(v: View) = generateSequence(v) { it.parent as? View }.first { it.isClickable }.performClick()

    private fun goods(id: String): JsonObject =
        Backend.server.state().getAsJsonArray("goods").map { it.asJsonObject }.single { it["id"].asString == id }

    private fun confirm(text: String) {
        val d = ShadowDialog.getLatestDialog()
        views(d.window!!.decorView).filterIsInstance<TextView>().first { it.text.toString() == text }.performClick()
        settle()
    }

    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    private fun <T : Activity> open(cls: Class<T>, route: () -> Unit): T {
        route()
        return started(cls)
    }

    private fun <T : Activity> started(cls: Class<T>): T {
        settle()
        val next = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == cls.name }
        return Robolectric.buildActivity(cls, next).setup().get().also { settle() }
    }

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts(v: View) = views(v).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }.map { it.text.toString() }
}
