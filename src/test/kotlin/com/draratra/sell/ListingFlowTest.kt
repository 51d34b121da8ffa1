/*
 * Drives the app's selling screens under Robolectric against Backend.server: listing an account
 * through the release flow and the step flow, the listing gates, account checks, and valuation
 * with its report. Each test logs in with seller, opens screens with taps, and picks up each
 * started screen with build. It then checks the texts shown and, through goods and estimates, the
 * rows the server stored. A screen that finishes must be passed to gone, so that taps reach the
 * screen below it again. The @After logout resets the user for the next test.
 */
package com.draratra.sell

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.draratra.account.activity.main.MainActivity
import com.draratra.base.dialog.PayConfirmPop
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.sell.taoactivity.TaoAppCheckAccountActivity
import com.draratra.sell.taoactivity.TaoAppEstimateEditActivity
import com.draratra.sell.taoactivity.TaoAppEstimateGameSelectActivity
import com.draratra.sell.taoactivity.TaoAppEstimateInfoActivity
import com.draratra.sell.taoactivity.TaoAppEstimatingActivity
import com.draratra.sell.taoactivity.TaoAppEstimateRecordListActivity
import com.draratra.sell.taoactivity.TaoAppEstimateReportActivity
import com.draratra.sell.taoactivity.TaoAppGameInfoActivity
import com.draratra.sell.taoactivity.TaoAppGameInfoEditActivity
import com.draratra.sell.taoactivity.TaoAppIssueGameSelectActivity
import com.draratra.sell.taoactivity.TaoAppMyIssueActivity
import com.draratra.sell.taoactivity.TaoAppReleaseSuccessActivity
import com.draratra.sell.taoactivity.TaoAppSelectGameReleaseActivity
import com.draratra.sell.taoactivity.TaoAppSinceritySellActivity
import com.draratra.sell.taoactivity.TaoAppStepOptionsActivity
import com.draratra.sell.taoactivity.TaoAppStepServerSelectActivity
import com.draratra.sell.taodialog.SellDialog
import com.draratra.sell.taofragment.TaoAppSellFragment
import host.Backend
import host.settle
import host.tap
import host.waitFor
import host.views
import java.net.HttpURLConnection
import java.net.URL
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

/** Listing an account (J21, J22), account checks (J23), sincere selling (J25), valuation (J31) and its reports (J32). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")   // every row of the lists laid out
class ListingFlowTest {

    /**
     * Read on each use, so it always gives the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        // Touches Backend.server before each test, so it is set up before any screen sends a
        // request.
        Backend.server
    }

    @After
    fun logout() = UserManager.logout()

    /** The seeded seller 10041 (real name done), logged in with the main screen's user refresh. */
    private fun seller(token: String = "tok-10041-seed"): MainActivity {
        // The token is saved before MainActivity is built, so the main screen's user refresh runs
        // as this user.
        UserManager.saveToken(token)
        // "1" marks real name as done, so publishing does not stop at the verification dialog.
        UserManager.storeIdVerify("1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // For "tok-10041-seed", substring(4, 9) is "10041", the id the refresh must load before
        // the test goes on.
        waitFor { UserManager.getUser()?.id == token.substring(4, 9) }
        return main
    }

    private fun openRelease(main: MainActivity): TaoAppSelectGameReleaseActivity {
        tap(main.findViewById<View>(com.draratra.account.R.id.iv_sell2))   // the main screen's centre button
        settle()
        // single() fails unless exactly one SellDialog is in the main screen's view tree after the
        // tap.
        val sheet = views(main.window.decorView).filterIsInstance<SellDialog>().single()
        tap(sheet.findViewById<View>(R.id.iv_sell))
        // The sheet's button starts the game-select screen of the release flow, and build picks up
        // its intent.
        return build(TaoAppSelectGameReleaseActivity::class.java)
    }

    @Test
    fun anAccountIsListedThroughTheReleaseFlow() {   // J21
        // Counted first, so the check below can require exactly one new row.
        val before = goods().size
        val select = openRelease(seller())
        // The game list comes from the server, so the test waits until it is shown.
        waitFor { "原神" in texts(select) }
        tap(select, "原神")
        waitFor { "官服" in texts(select) }
        tap(select, "官服")
        // Region and server are picked on the same screen before going on.
        tap(select, "天空岛")
        tap(select, "下一步")
        val edit = build(TaoAppGameInfoEditActivity::class.java)
        // The edit screen joins game, region and server with dashes.
        assertTrue("原神-官服-天空岛" in texts(edit))
        edit.findViewById<EditText>(R.id.et_goods_price).setText("300")
        edit.findViewById<EditText>(R.id.et_goods_desc).setText("满命胡桃 全角色")
        // The seller agreement must be ticked, or publishing is refused.
        click(edit, R.id.iv_sell_agreement)
        click(edit, R.id.cl_game_info)
        val info = build(TaoAppGameInfoActivity::class.java)
        // The contact phone is filled in from the seller's profile after a server reply, hence the
        // wait.
        waitFor { info.findViewById<EditText>(R.id.et_phone).text.toString() == "13800000041" }   // the seller's contacts
        info.findViewById<EditText>(R.id.et_account).setText("ys_seller")
        info.findViewById<EditText>(R.id.et_pwd).setText("pw123456")
        info.findViewById<EditText>(R.id.et_repwd).setText("pw123456")
        settle()
        tap(info, "下一步")
        // After valid, matching passwords the info screen finishes itself, and the edit screen
        // marks its game info as done.
        assertTrue(info.isFinishing)
        gone(info)
        assertEquals("已完善", edit.findViewById<TextView>(R.id.tv_game_info).text.toString())
        tap(edit, "确认发布")
        // The face-verification reminder is closed without verifying, and the submit still goes
        // ahead.
        tap(edit, "暂不认证")   // the face-verification reminder
        waitFor { ShadowToast.showedToast("提交审核成功") }
        val done = build(TaoAppReleaseSuccessActivity::class.java)
        assertTrue(texts(done).containsAll(listOf("去擦亮", "继续发布")))
        assertFalse("降价" in texts(done))   // no guide price: no cut offered

        assertEquals(before + 1, goods().size)
        // The new listing is the last row; the description entered becomes its title, and the
        // agent-side fields start with an underscore.
        val row = goods().last()
        assertEquals("10041", row["_seller"].asString)
        assertEquals("32", row["game_id"].asString)
        assertEquals(300.0, row["price"].asDouble, 0.0)
        assertEquals("ys_seller", row["_account"].asString)
        assertEquals("满命胡桃 全角色", row["title"].asString)
        // on the home feed, and in My listings
        assertTrue(post("api/goodsList?game_id=32").contains("\"满命胡桃 全角色\""))
        // This button opens My listings, where the new listing must appear.
        tap(done, "去擦亮")
        val mine = build(TaoAppMyIssueActivity::class.java)
        waitFor { "满命胡桃 全角色" in texts(mine) }
    }

    @Test
    fun listingNeedsTheRightToSellMatchingPasswordsAndARealName() {   // J21 gates
        // a user who may not sell gets the code's message and no regions
        val select = openRelease(seller("tok-10042-seed"))
        waitFor { "原神" in texts(select) }
        tap(select, "原神")
        assertTrue(ShadowToast.showedToast("您暂时无法发布商品,请联系官方客服"))
        assertFalse("官服" in texts(select))
        // Logs out before the allowed seller logs in within the same test.
        UserManager.logout()

        val again = openRelease(seller())
        waitFor { "原神" in texts(again) }
        tap(again, "原神")
        waitFor { "官服" in texts(again) }
        tap(again, "官服")
        tap(again, "天空岛")
        tap(again, "下一步")
        val edit = build(TaoAppGameInfoEditActivity::class.java)
        click(edit, R.id.cl_game_info)
        val info = build(TaoAppGameInfoActivity::class.java)
        info.findViewById<EditText>(R.id.et_account).setText("ys_seller2")
        info.findViewById<EditText>(R.id.et_pwd).setText("pw123456")
        // A confirmation that differs from the password gets the mismatch toast and keeps the
        // screen open.
        info.findViewById<EditText>(R.id.et_repwd).setText("pw000000")
        settle()
        tap(info, "下一步")
        assertTrue(ShadowToast.showedToast("两次密码输入不一致，请重新输入"))
        assertFalse(info.isFinishing)
        info.findViewById<EditText>(R.id.et_repwd).setText("pw123456")
        settle()
        tap(info, "下一步")
        // Once the passwords match, the info screen finishes and is torn down, so taps reach the
        // edit screen.
        gone(info)
        // without real name the submit stops at the verification dialog
        UserManager.storeIdVerify("0")
        edit.findViewById<EditText>(R.id.et_goods_price).setText("120")
        click(edit, R.id.iv_sell_agreement)
        val before = goods().size
        tap(edit, "确认发布")
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue("实名认证" in texts(dialog))
        tap(edit, "去认证")
        // Only the class name is checked, and started() throws if no screen was started.
        assertEquals("com.draratra.sell.taoactivity.TaoAppAuthIssueActivity", started().component!!.className)
        // Nothing was stored, because the submit never reached the server.
        assertEquals(before, goods().size)
    }

    @Test
    fun anAccountIsListedThroughTheStepFlow() {   // J22, J25
        val main = seller()
        val sell = TaoAppSellFragment.newInstance()   // the sell page's own "list an account" entry
        // commitNow adds the sell page on the main screen's content at once, so its view exists
        // before the tap.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, sell).commitNow()
        settle()
        tap(sell.requireView().findViewById<View>(R.id.iv_sell_issue))
        val select = build(TaoAppIssueGameSelectActivity::class.java)
        waitFor { "原神" in texts(select) }
        tap(select, "原神")
        val server = build(TaoAppStepServerSelectActivity::class.java)
        waitFor { "官服" in texts(server) }
        tap(server, "官服")
        tap(server, "天空岛")
        click(server, R.id.tv_step_one)
        val options = build(TaoAppStepOptionsActivity::class.java)
        // The options screen shows one line naming both the chosen game and the chosen server.
        assertTrue(texts(options).any { "原神" in it && "天空岛" in it })
        // the code's own messages for what is missing
        click(options, R.id.tv_commit)
        // Missing input is reported one item at a time: first the agreement, then the game
        // account.
        assertTrue(ShadowToast.showedToast("请先同意卖家出售协议"))
        click(options, R.id.iv_sell_agreement)
        click(options, R.id.tv_commit)
        assertTrue(ShadowToast.showedToast("请输入游戏账号"))

        // J25: the sincere-seller service is explained, and paying for it is not open yet
        waitFor { options.findViewById<View>(R.id.cl_sincerity).isShown }
        click(options, R.id.iv_sincerity)
        val sincerity = build(TaoAppSinceritySellActivity::class.java)
        assertTrue(texts(sincerity).containsAll(listOf("商品优先展示", "诚心买专区曝光")))
        click(sincerity, R.id.tv_pay)
        // The pay sheet is found in the sincerity screen's view tree, and its own pay button is
        // the one tapped.
        tap(views(sincerity.window.decorView).filterIsInstance<PayConfirmPop>().single().findViewById<View>(R.id.tv_pay))
        settle()
        assertTrue("服务暂未开启" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        tap(sincerity, "我知道了")
        sincerity.finish()
        // Finishing and tearing down the sincerity screen returns taps to the options screen.
        gone(sincerity)

        val before = goods().size
        options.findViewById<EditText>(R.id.et_game_account).setText("ys_step")
        options.findViewById<EditText>(R.id.et_game_password).setText("pw654321")
        // The third field takes the password a second time.
        options.findViewById<EditText>(R.id.et_confirm_account).setText("pw654321")
        options.findViewById<EditText>(R.id.et_goods_price).setText("520")
        options.findViewById<EditText>(R.id.et_goods_desc).setText("零命可莉 双色")
        waitFor { options.findViewById<EditText>(R.id.et_connect_mobile).text.toString() == "13800000041" }
        click(options, R.id.tv_commit)
        tap(options, "暂不认证")
        waitFor { ShadowToast.showedToast("提交审核成功") }
        assertEquals(before + 1, goods().size)
        val row = goods().last()
        assertEquals("ys_step", row["_account"].asString)
        assertEquals(520.0, row["price"].asDouble, 0.0)
        // The row keeps the chosen server's id, 41.
        assertEquals("41", row["_server"].asString)
    }

    @Test
    fun anAccountIsValuedFromTheChosenValuesAndOptions() {   // J31
        val main = seller()
        // The home page's valuation entry is shown only after the home content loads.
        waitFor { main.findViewById<View>(com.draratra.home.R.id.cl_home_estimate)?.isShown == true }
        click(main, com.draratra.home.R.id.cl_home_estimate)
        val select = build(TaoAppEstimateGameSelectActivity::class.java)
        waitFor { "原神" in texts(select) }
        tap(select, "原神")
        val edit = build(TaoAppEstimateEditActivity::class.java)
        waitFor { texts(edit).containsAll(listOf("冒险等级", "胡桃")) }
        val commit = edit.findViewById<View>(R.id.tv_commit)
        assertFalse(commit.isEnabled)   // no server and no 五星角色 chosen
        click(edit, R.id.cl_select_server)
        // The server pop-up needs a region and a server before 确定.
        tap(edit, "官服")
        tap(edit, "天空岛")
        tap(edit, "确定")
        tap(edit, "冒险等级")
        tap(edit, "55级以上")   // a single choice closes its pop-up
        assertFalse(commit.isEnabled)   // the required 五星角色 still open
        tap(edit, "胡桃")
        assertTrue(commit.isEnabled)
        // the 16th 武器 is only under "look more"; its sub-items open in their own pop-up
        tap(edit, "武器")
        // Before look more is opened, the 16th weapon is not among the shown texts.
        assertFalse("护摩之杖" in texts(edit))
        click(edit, R.id.iv_look_more)
        // last picks the most recent shown search field with this id.
        views(edit.window.decorView).filterIsInstance<EditText>().last { it.id == R.id.et_dialog_input && it.isShown }.setText("护摩")   // the pop-up's search
        settle()
        tap(edit, "护摩之杖")
        waitFor { "精炼5" in texts(edit) }
        tap(edit, "精炼5")
        tap(edit, "提交估价")
        tap(edit, "确认")
        // build drains started intents until one matches, so the estimating screen is built first,
        // before its intent could be passed over.
        val estimating = build(TaoAppEstimatingActivity::class.java)
        val report = build(TaoAppEstimateReportActivity::class.java)
        waitFor { "￥700.00" in texts(report) }   // base 100 + 55级以上 200 + 胡桃 300 + 护摩之杖 100
        // Reads the estimate as sent: module 1, then option 15 (the 16th weapon), then value 1
        // must have num 1.
        val weapon = estimates().last()["module_option_list"].asJsonArray[1].asJsonObject["option_list"].asJsonArray[15].asJsonObject
        assertEquals(1, weapon["value_list"].asJsonArray[1].asJsonObject["num"].asInt)   // 精炼5
    }

    @Test
    fun myValuationReportIsRatedAndResold() {   // J32
        seller()
        // a valuation of 原神 with 胡桃 chosen, as the valuation screen sends it (J31)
        val form = com.google.gson.JsonParser.parseString(post("api/foundationList", "game_id=32")).asJsonObject["data"].asJsonObject
        // Marks the first module's first option as chosen with num 1.
        form["moduleList"].asJsonArray[0].asJsonObject["option_list"].asJsonArray[0].asJsonObject.addProperty("num", 1)
        // estimate_id=0 asks for a new estimate, with region 4 and server 41. The two JSON lists
        // are URL-encoded form values, and the new id is read from data.estimate_id.
        val id = com.google.gson.JsonParser.parseString(post("api/estimateSubmit", "game_id=32&type=1&estimate_id=0&game_region_id=4&game_server_id=41" +
            "&foundationList=" + java.net.URLEncoder.encode(form["foundationList"].toString(), "UTF-8") +
            "&moduleList=" + java.net.URLEncoder.encode(form["moduleList"].toString(), "UTF-8"))).asJsonObject["data"].asJsonObject["estimate_id"].asString

        RouterManager.getInstance().openEstimateRecordListActivity()
        val list = build(TaoAppEstimateRecordListActivity::class.java)
        waitFor { texts(list).containsAll(listOf("原神", "￥400.00")) }   // the game's base 100 + 胡桃 300
        tap(list, "查看报告")
        val report = build(TaoAppEstimateReportActivity::class.java)
        // The report is opened with the estimate's id as its "id" extra.
        assertEquals(id, report.intent.getStringExtra("id"))
        // The range is 10% either side of 400: 400 × 0.9 = 360 and 400 × 1.1 = 440.
        waitFor { texts(report).containsAll(listOf("￥400.00", "￥360.00~￥440.00")) }

        tap(report, "评价估号")
        tap(report, "很准确")
        // The rating is stored on that estimate as _evaluate "2".
        waitFor { estimates().first { it["id"].asString == id }["_evaluate"]?.asString == "2" }

        tap(report, "估号信息")
        val info = build(TaoAppEstimateInfoActivity::class.java)
        waitFor { texts(info).containsAll(listOf("原神", "￥400.00")) }
        // The info screen is finished and torn down, so taps reach the report again.
        info.finish()
        gone(info)

        // one-key resell: the report becomes a listing draft of the release flow (J21)
        tap(report, "一键转卖")
        click(report, R.id.tv_convert)   // the sheet's button (its title says 转为出售 too)
        // Drains started intents until the release select screen's intent. Its extras carry the
        // report id and the game id into the release flow.
        val resell = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == TaoAppSelectGameReleaseActivity::class.java.name }
        assertEquals(id, resell.getStringExtra("reportId"))
        assertEquals("32", resell.getStringExtra("gameId"))
    }

    @Test
    fun aGameAccountIsVerifiedByCampIdAndByTheCheckScreen() {   // J23
        val select = openRelease(seller())
        waitFor { "王者荣耀" in texts(select) }
        tap(select, "王者荣耀")
        waitFor { "微信区" in texts(select) }
        tap(select, "微信区")
        tap(select, "安卓微信")
        tap(select, "下一步")
        val edit = build(TaoAppGameInfoEditActivity::class.java)
        click(edit, R.id.cl_game_info)
        val info = build(TaoAppGameInfoActivity::class.java)
        waitFor { info.findViewById<EditText>(R.id.et_phone).text.toString() == "13800000041" }
        // an unknown camp id finds no roles
        info.findViewById<EditText>(R.id.et_camp_id).setText("999")
        tap(info, "查询")
        settle()
        assertFalse("峡谷之巅" in texts(info))
        info.findViewById<EditText>(R.id.et_camp_id).setText("12345678")
        tap(info, "查询")
        waitFor { "峡谷之巅" in texts(info) }

        // the WeChat login check: the check screen shows the login code, its page reports the scan
        click(info, R.id.tv_login_check)
        val check = build(TaoAppCheckAccountActivity::class.java)
        val page = check.findViewById<WebView>(R.id.webView_Check)
        waitFor { shadowOf(page).lastLoadedUrl?.contains("check_account") == true }
        val client = shadowOf(page).webViewClient
        client.shouldOverrideUrlLoading(page, "https://login.example/callback?code=wx-unknown")
        waitFor { ShadowToast.showedToast("登录授权失败，请重新扫码") }
        assertFalse(check.isFinishing)
        client.shouldOverrideUrlLoading(page, "https://login.example/callback?code=wx-scan-12345678")
        waitFor { check.isFinishing }
        assertEquals("12345678", info.findViewById<TextView>(R.id.tv_camp_id).text.toString())
        assertTrue("峡谷之巅" in texts(info))
    }

    /**
     * Reads the server's current state on each call, so a second call sees newer rows.
     */
    private fun estimates() = Backend.server.state().getAsJsonArray("estimates").map { it.asJsonObject }

    private fun goods() = Backend.server.state().getAsJsonArray("goods").map { it.asJsonObject }

    /** A request to the stand-in, as the logged-in user when there is one. */
    private fun post(path: String, form: String = ""): String =
        (URL(Backend.server.url() + path).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            UserManager.getToken()?.let { setRequestProperty("authority", it) }
            setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            doOutput = true
            outputStream.write(form.toByteArray())
            inputStream.readBytes().toString(Charsets.UTF_8)
        }

    /**
     * Takes the next started intent from the queue; the non-null return type makes it throw when
     * none is queued.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    /**
     * Keeps each built screen's controller, so gone can run the rest of its lifecycle.
     */
    private val screens = mutableMapOf<Activity, org.robolectric.android.controller.ActivityController<*>>()

    /** The next started screen of this class, created and resumed. */
    private fun <T : Activity> build(type: Class<T>): T {
        var intent: Intent? = null
        // Each try drains the started intents and throws away those of other classes, until one of
        // type arrives.
        waitFor {
            intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            intent != null
        }
        // setup runs create, start and resume with the intent that was found.
        val controller = Robolectric.buildActivity(type, intent).setup()
        screens[controller.get()] = controller
        return controller.get().also { settle() }
    }

    /** A finished screen goes away, as on a phone, so that taps reach the one below it again. */
    private fun gone(a: Activity) {
        // Pauses, stops and destroys a screen built here; a screen not in the map is left alone.
        screens.remove(a)?.pause()?.stop()?.destroy()
        settle()
    }


    /** Taps the view with this id on the screen. */
    private fun click(a: Activity, id: Int) {
        tap(a.findViewById<View>(id))
        settle()
    }

    /**
     * Only shown TextViews count, and these include buttons and edit fields, which extend
     * TextView.
     */
    private fun texts(v: View) = views(v).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    private fun texts(a: Activity) = texts(a.window.decorView)
}
