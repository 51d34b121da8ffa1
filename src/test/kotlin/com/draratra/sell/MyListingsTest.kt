/*
 * Drives My listings, listing exposure and real-name verification under Robolectric as the seeded
 * user 10001, who starts with listings 5016 and 5017. Each test opens screens from the intents
 * they start, with taps or RouterManager calls, and checks both the shown texts and the rows in
 * Backend.server's state. Row helpers look only inside the resumed TaoAppIssueRecordFragment page
 * and its RecyclerView, so they see the tab now shown.
 */
package com.draratra.sell

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.sell.taoactivity.TaoAppAccountExposureActivity
import com.draratra.sell.taoactivity.TaoAppAuthenticationActivity
import com.draratra.sell.taoactivity.TaoAppChangeAuthActivity
import com.draratra.sell.taoactivity.TaoAppIssueRecordFragment
import com.draratra.sell.taoactivity.TaoAppMyIssueActivity
import com.draratra.sell.taoactivity.TaoAppSelectGameReleaseActivity
import com.google.gson.JsonObject
import com.draratra.account.activity.main.MainActivity
import host.Backend
import host.settle
import host.tap
import host.waitFor
import host.views
import org.junit.After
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
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")   // every row of the lists laid out
class MyListingsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    @Before
    fun loggedInSeller() {   // the seeded user, who has two listings of 原神 (5016, 5017)
        Backend.server
        UserManager.saveToken("tok-10001-seed")
    }

    @After
    fun logout() = UserManager.logout()

    @Test
    fun myListingsGoDownAndUpChangePriceAndAreDeleted() {   // J33
        // Mine → 我的发布
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        tap(main, "我的")
        tap(main, "我的发布")
        // Drains started intents until My listings; first() throws if none was started.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == TaoAppMyIssueActivity::class.java.name }
        val screen = Robolectric.buildActivity(TaoAppMyIssueActivity::class.java, intent).setup().get()
        settle()
        // Both rows arrive from the server, hence the wait.
        waitFor { rows(screen).containsAll(listOf("原神 满命雷神", "原神 零命小号")) }
        assertTrue(texts(screen).containsAll(listOf("我发布的", "全部", "已上架", "已下架")))

        tapInRow(screen, "原神 满命雷神", "下架")
        confirmDialog()
        waitFor { ShadowToast.getTextOfLatestToast() == "商品下架成功" }
        // Taking down sets _state to "2" and status to 1, which keeps the listing off the home
        // feed.
        assertEquals("2", row("5016")["_state"].asString)
        assertEquals(1, row("5016")["status"].asInt)   // off the home feed

        // Once taken down, the row's button changes to 上架.
        waitFor { "上架" in rowTexts(screen, "原神 满命雷神") }
        tapInRow(screen, "原神 满命雷神", "上架")
        confirmDialog()
        waitFor { ShadowToast.getTextOfLatestToast() == "商品上架成功" }
        assertEquals(0, row("5016")["status"].asInt)

        tapInRow(screen, "原神 满命雷神", "降价")
        val price = views(screen.window.decorView).filterIsInstance<EditText>().last { it.isShown }   // the price sheet's field
        price.setText("250")
        // 250 less a 5% fee gives 237.50 (250 × 0.95).
        waitFor { texts(screen).contains("237.50") }   // what the seller gets after the fee
        tap(screen, "确定")
        waitFor { row("5016")["price"].asDouble == 250.0 }

        tapInRow(screen, "原神 零命小号", "下架")
        confirmDialog()
        waitFor { "编辑" in rowTexts(screen, "原神 零命小号") }
        tapInRow(screen, "原神 零命小号", "编辑")   // a taken-down listing is edited in the release flow (J21)
        // The edit button starts the release flow's select screen, and its goodsId extra names the
        // listing.
        val edit = shadowOf(app).nextStartedActivity
        assertEquals(TaoAppSelectGameReleaseActivity::class.java.name, edit.component!!.className)
        assertEquals("5017", edit.getStringExtra("goodsId"))
        tapInRow(screen, "原神 零命小号", "删除")
        confirmDialog()
        waitFor { ShadowToast.getTextOfLatestToast() == "商品已删除" }
        assertFalse(rows(screen).contains("原神 零命小号"))
        // Deleting removes the row from the server as well as from the list.
        assertTrue(Backend.server.state().getAsJsonArray("goods").none { it.asJsonObject["id"].asString == "5017" })
    }

    @Test
    fun exposureCountsWhatTheFeedShowed() {   // J34
        // a buyer's feed of 原神 shows the listings once
        (URL(Backend.server.url() + "api/goodsList?game_id=32").openConnection() as HttpURLConnection).apply { requestMethod = "POST" }.inputStream.readBytes()
        // Adds up the values of each _exposures map on user 10001's listings; a listing without
        // one counts 0.
        val seen = Backend.server.state().getAsJsonArray("goods").map { it.asJsonObject }
            .filter { it["_seller"]?.asString == "10001" }.sumOf { g -> g.getAsJsonObject("_exposures")?.entrySet()?.sumOf { it.value.asInt } ?: 0 }
        assertTrue(seen > 0)
        RouterManager.getInstance().openMyIssueActivity(0, false)
        val mine = Robolectric.buildActivity(TaoAppMyIssueActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        settle()
        tap(mine, "账号数据曝光")
        val screen = Robolectric.buildActivity(TaoAppAccountExposureActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The exposure screen shows that same total.
        waitFor { texts(screen).containsAll(listOf("累计曝光${seen}次", "满命雷神 天空岛")) }
    }

    @Test
    fun realNameIsVerifiedOnceAndChangedFromChangeAuth() {   // J24
        RouterManager.getInstance().openAuthenticationActivity(false)
        val auth = Robolectric.buildActivity(TaoAppAuthenticationActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Takes the first two edit fields in layout order, name then ID number; destructuring
        // throws if there are fewer than two.
        val (name, card) = views(auth.window.decorView).filterIsInstance<EditText>()
        name.setText("张三")
        card.setText("11010119900307001X")
        settle()
        tap(auth, "立即认证")
        waitFor { ShadowToast.getTextOfLatestToast() == "认证成功" }
        // After success the local real-name flag becomes "1", and the server keeps the ID number
        // on user 10001.
        assertEquals("1", UserManager.getIdVerify())
        val user = Backend.server.state().getAsJsonArray("users").first { it.asJsonObject["id"].asString == "10001" }.asJsonObject
        assertEquals("11010119900307001X", user["identityCardNumber"].asString)

        RouterManager.getInstance().openChangeAuthActivity()
        val change = Robolectric.buildActivity(TaoAppChangeAuthActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The change screen shows the saved name and number.
        waitFor { texts(change).containsAll(listOf("张三", "11010119900307001X", "修改实名")) }
    }

    private fun row(id: String): JsonObject =
        Backend.server.state().getAsJsonArray("goods").first { it.asJsonObject["id"].asString == id }.asJsonObject

    /**
     * The resumed page is the tab now shown; first() throws if no page is resumed.
     */
    private fun page(a: TaoAppMyIssueActivity) =
        a.supportFragmentManager.fragments.filterIsInstance<TaoAppIssueRecordFragment>().first { it.isResumed }

    private fun rows(a: TaoAppMyIssueActivity) = texts(page(a).requireView())

    /**
     * Looks only at rows laid out as children of the RecyclerView, and returns an empty list when
     * no row has the title.
     */
    private fun rowTexts(a: TaoAppMyIssueActivity, title: String): List<String> {
        val list = views(page(a).requireView()).filterIsInstance<RecyclerView>().first()
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }.firstOrNull { title in it } ?: emptyList()
    }


    private fun tapInRow(a: TaoAppMyIssueActivity, title: String, button: String) {
        val list = views(page(a).requireView()).filterIsInstance<RecyclerView>().first()
        // Picks the first laid-out row whose shown texts include the title, then taps its shown
        // text that exactly equals button.
        val item = (0 until list.childCount).map { list.getChildAt(it) }.first { title in texts(it) }
        tap(views(item).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == button })
        settle()
    }

    /** The confirm dialog's 确定. */
    private fun confirmDialog() {
        // Uses the most recent dialog, so it must be called right after the tap that opens it.
        tap(views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == "确定" })
        settle()
    }

    private fun texts(v: View) = views(v).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    private fun texts(a: Activity) = texts(a.window.decorView)
}
