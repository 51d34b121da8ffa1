/*
 * Drives TaoAppSchemaUtil.startIntent with each app schema under Robolectric and checks where it
 * leads. For each row of the table, the route the schema should ask ARouter for is resolved first.
 * When that path has a destination, the next started intent must name that class and carry the
 * row's extras. When it has none, LostRoutes.paths must hold just that path. A second loop feeds
 * schemas that must start nothing. The second test follows a maigehao link from the system
 * resolver through the splash, welcome and main screens, delivers the main screen's follow-up
 * intent, and checks the message tab and its page.
 */
package com.draratra.base.utils

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.launcher.ARouter
import com.draratra.account.TaoSplashActivity
import com.draratra.account.TaoWelcomeActivity
import com.draratra.account.activity.main.MainActivity
import com.draratra.base.help.CacheManager
import com.draratra.message.taofragment.TaoAppMessageFragment
import host.Backend
import host.LostRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SchemaRouterTest {

    /**
     * A getter, so each use asks Robolectric for the application of the test now running rather
     * than keeping one from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** A schema, the route it must ask for and the extras it must pass there. */
    private class Row(val schema: String, val path: String, val extras: Map<String, Any?> = mapOf())

    /**
     * Route of MainActivity. The rows sent there differ in their index extra (2, 3 or 4), and the
     * message rows also carry pageIndex and groupId.
     */
    private val main = "/app/MainActivity"

    /** Every schema TaoAppSchemaUtil knows; a row is added here as its target comes into the build. */
    private val table = listOf(
        Row("maigehao://publishMain", main, mapOf("index" to 2)),
        Row("submitGoodsMsg", main, mapOf("index" to 2)),
        Row("publishGame?game_id=33&game_name=王者荣耀", "/ModuleSell/StepServerSelectActivity", mapOf("gameId" to "33", "gameName" to "王者荣耀", "isRecycle" to false)),
        Row("searchPage", "/ModuleHome/SearchActivity"),
        Row("gameList?game_id=33&game_name=王者荣耀", "/ModuleHome/GoodsKindActivity", mapOf("title" to "王者荣耀", "gameId" to "33")),
        Row("goodsdetail?goods_id=5001", "/ModuleHome/GoodsDetailActivity"),
        Row("consultDetail?consultation_id=c1&goods_id=5001&is_buy=1", "/ModuleMessage/ConsultDetailActivity", mapOf("consultationId" to "c1", "goodsId" to "5001", "is_buy" to "1")),
        Row("systemMsg", main, mapOf("index" to 3)),
        Row("peerChat?waiter_id=waiter_1000&order_no=NO1&is_read=0", "/ModuleMessage/PeerChatActivity", mapOf("targetId" to "waiter_1000", "source" to "sysMsgGoodsOrder", "goodsOrder" to "NO1")),
        Row("peerChat?waiter_id=waiter_1000&order_no=NO1&is_read=1", "/ModuleMessage/PeerChatActivity", mapOf("goodsOrder" to "")),
        Row("messageMain?page=1", main, mapOf("index" to 3, "pageIndex" to "1")),
        Row("groupChat?groupId=g100", main, mapOf("index" to 3, "pageIndex" to "1", "groupId" to "g100")),
        Row("mineMain", main, mapOf("index" to 4)),
        Row("mineCollect", "/ModuleMine/CollectActivity"),
        Row("mineBuy", "/ModuleSell/MyBuyActivity2", mapOf("index" to 0, "isToHome" to false)),
        Row("mineSale", "/ModuleSell/MySellActivity", mapOf("index" to 0)),
        Row("minePublish", "/ModuleSell/MyIssueActivity2", mapOf("index" to 0, "isToHome" to false)),
        Row("mineAuth", "/ModuleSell/AuthenticationActivity", mapOf("isUpdate" to false)),
        Row("mineWallet", "/ModuleMine/WalletActivity"),
        Row("mineFeedBack", "/ModuleMine/FeedBackActivity"),
        Row("mineSetting", "/ModuleMine/SettingActivity"),
        Row("mineHelp", "/ModuleMine/HelpCenterActivity"),
        Row("income?page=1", "/ModuleMine/IncomeDetailActivity", mapOf("page" to 1)),
        Row("freeze?page=2", "/ModuleMine/FrozenDetailActivity", mapOf("page" to 2)),
        Row("preferential?type=1", "/ModuleHome/DiscountActivity", mapOf("type" to 1)),
        Row("bargain?type=2", "/ModuleMine/ReducePriceActivity", mapOf("type" to 2)),
        Row("recycleGame", "/ModuleSell/RecycleGameSelectActivity"),
        Row("retrieveGroupChat?group_id=ret_7", "/ModuleMessage/RetrieveGroupChatActivity", mapOf("groupId" to "ret_7")),
        Row("estimateDetail?id=9", "/ModuleSell/EstimateReportActivity", mapOf("id" to "9")),
        Row("maigehao://https://example.com/help", "/ModuleBase/com.draratra.base.web.WebViewActivity", mapOf("url" to "https://example.com/help", "title" to null)),
        Row("https://example.com/poster.png", "/ModuleBase/com.draratra.base.web.WebViewActivity", mapOf("url" to "https://example.com/poster.png", "title" to "")),
    )

    @Before
    fun backend() {
        // Reading Backend.server before each test lets whatever its getter sets up happen before
        // any schema call needs the backend.
        Backend.server
    }

    @Test
    fun eachSchemaOpensTheScreenItNames() {   // J6
        // Rows whose target class has no route are collected here and printed at the end instead
        // of failing the test.
        val missing = mutableListOf<String>()
        for (row in table) {
            // Cleared per row so the assertion below sees only the paths this one schema asked
            // for.
            LostRoutes.paths.clear()
            TaoAppSchemaUtil().startIntent(app, row.schema)
            // Resolved from the row's expected path, not from the started intent, so a row whose
            // path has no route can still be checked through LostRoutes.
            val target = target(row.path)
            // Pops the oldest intent started since the queue was last read; it is null when
            // startIntent started nothing.
            val intent = shadowOf(app).nextStartedActivity
            if (target == null) {   // not in the build yet: the schema still asked for its route
                // The schema must have asked for exactly its expected path and nothing else, e.g.
                // the single entry /ModuleHome/SearchActivity for searchPage.
                assertEquals(row.schema, listOf(row.path), LostRoutes.paths)
                // The query is dropped from the note, so goodsdetail?goods_id=5001 is listed as
                // goodsdetail -> /ModuleHome/GoodsDetailActivity.
                missing += "${row.schema.substringBefore('?')} -> ${row.path}"
                continue
            }
            // On this path target is not null, so a null intent fails here with the schema as the
            // message.
            assertEquals(row.schema, target, intent?.component?.className)
            // The extras are read through the deprecated Bundle.get so any type can be compared. A
            // key the intent lacks reads as null, so the row expecting title null passes whether
            // the extra is absent or set to null, while the next row needs an empty string.
            @Suppress("DEPRECATION")
            row.extras.forEach { (key, value) -> assertEquals("${row.schema} $key", value, intent.extras?.get(key)) }
        }
        // a schema that names no screen, or lacks the parameter its screen needs, opens nothing
        for (schema in listOf("", "unknownPage", "goodsdetail", "consultDetail?goods_id=5001", "income?page=x")) {
            // Cleared again so a failure names only this schema's lookups.
            LostRoutes.paths.clear()
            TaoAppSchemaUtil().startIntent(app, schema)
            // These schemas are empty, unknown, missing a required id, or carry page=x, which is
            // not a number; none of them may start an activity.
            assertEquals(schema, null, shadowOf(app).nextStartedActivity)
            // None may even ask the router for a path, so each is turned down before any routing
            // happens.
            assertEquals(schema, listOf<String>(), LostRoutes.paths)
        }
        // The printed list is the only record of which rows took the no-route branch.
        println("J6: targets not in the build: $missing")
    }

    @Test
    fun deepLinkThroughTheSplashOpensItsScreenAndPage() {   // J6
        CacheManager.saveFirstUse(false)   // a returning user: no consent dialog
        // The same schema as the messageMain?page=1 row, sent as a VIEW intent the way an outside
        // app would send it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("maigehao://messageMain?page=1"))
        // The manifest must resolve this VIEW intent, with no resolve flags, to the splash.
        assertEquals(TaoSplashActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        // setup() runs the splash through create, start and resume, with the link as its intent.
        Robolectric.buildActivity(TaoSplashActivity::class.java, link).setup()
        // Skips any other started intents. The sequence ends at the first null, so first() throws
        // if no welcome intent was queued.
        val welcome = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == TaoWelcomeActivity::class.java.name }
        Robolectric.buildActivity(TaoWelcomeActivity::class.java, welcome).setup()
        // The welcome screen's hand-off to MainActivity may be posted later, so the looper is
        // advanced before the queue is read.
        settle()
        val toMain = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == MainActivity::class.java.name }
        // The original link must travel on as the schema extra.
        assertEquals("maigehao://messageMain?page=1", toMain.getStringExtra("schema"))
        // The controller is kept so that the later intent can be delivered to this same activity.
        val controller = Robolectric.buildActivity(MainActivity::class.java, toMain).setup()
        settle()
        // the schema's own route: Messages tab, page 1 (a guest is asked to log in there too)
        val again = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == MainActivity::class.java.name }
        // Delivered to the running MainActivity instead of building a second one, so the existing
        // fragments receive the tab and page.
        controller.newIntent(again)
        settle()
        // Exactly one message fragment may be visible; single() fails on none or on several.
        val tab = controller.get().supportFragmentManager.fragments.single { it is TaoAppMessageFragment && !it.isHidden } as TaoAppMessageFragment
        // Page 1 matches the pageIndex "1" that messageMain?page=1 carries in the table.
        assertEquals(1, tab.requireView().findViewById<androidx.viewpager.widget.ViewPager>(com.draratra.message.R.id.vp_message).currentItem)
    }

    /**
     * Returns the destination class name ARouter holds for path, or null when completion throws
     * NoRouteFoundException.
     */
    private fun target(path: String): String? = try {
        // build alone leaves the postcard empty; completion fills its destination from the route
        // table.
        ARouter.getInstance().build(path).also { LogisticsCenter.completion(it) }.destination.name
    } catch (e: NoRouteFoundException) {
        null
    }

    /**
     * Twenty rounds of 100 ms looper time plus 50 ms of real sleep. That gives 2 s on the main
     * looper's clock and about 1 s of wall time for background threads to post their results.
     */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }
}
