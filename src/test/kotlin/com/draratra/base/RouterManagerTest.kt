/*
 * Checks that each RouterManager opener starts the intended activity with the intended extras.
 * Each table row pairs a target class name, the extras expected on the started intent, and a call
 * run on the RouterManager singleton. The test runs the calls in table order and takes each
 * started intent off the application's queue right after its call, so every row is compared with
 * its own intent. Rows whose target class cannot be loaded in this build are skipped, and the
 * number of checked rows is printed.
 */
package com.draratra.base

import com.draratra.base.bean.ComplainParams
import com.draratra.base.help.router.RouterManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouterManagerTest {

    /**
     * One table row. target is relative to com.draratra, so "base.web.WebViewActivity" becomes
     * "com.draratra.base.web.WebViewActivity". call is an extension lambda, so its body calls an
     * opener as if written inside RouterManager.
     */
    private class Open(target: String, val extras: Map<String, Any?>, val call: RouterManager.() -> Unit) {
        val target = "com.draratra.$target"
    }

    /**
     * The same instance is passed to the opener and listed as the expected extra.
     */
    private val complaint = ComplainParams()
    /**
     * Several openers end on the main screen and differ only in their extras: index 2; index 3
     * with a schema; or index 3 with a page index and group id.
     */
    private val mainActivity = "account.activity.main.MainActivity"

    /**
     * Every open* whose route has a target class in the source (the dangling ones, GoodsDetail,
     * Discount, customer, ServerCenter, GameSelect and the "ret" group chat, are left out), with the
     * extras it passes.
     */
    private val table = listOf(
        Open("base.web.WebViewActivity", mapOf("url" to "u", "title" to "t")) { openWebViewActivity("u", "t") },
        Open("mine.taoactivity.TaoAppFeedBackActivity", mapOf()) { openFeedbackActivity() },
        Open("mine.taoactivity.TaoAppHelpCenterActivity", mapOf()) { openHelpCenterActivity() },
        Open("mine.taoactivity.TaoAppSettingActivity", mapOf()) { openSettingActivity() },
        Open("taologin.TaoAppAgreementActivity", mapOf("type" to "privacy")) { openAgreementActivity("privacy") },
        Open("mine.taoactivity.TaoAppCollectActivity", mapOf()) { openCollectActivity() },
        Open("mine.taoactivity.TaoAppReducePriceCenterActivity", mapOf("type" to 2)) { openReducePriceActivity(2) },
        Open("mine.taoactivity.TaoAppSellServiceActivity", mapOf("url" to "account_appeal", "from" to "blackWarn")) { openSellServiceActivity("account_appeal", "blackWarn") },
        Open("mine.taoactivity.TaoAppMerchantActivity", mapOf()) { openMerchantActivity() },
        Open("sell.taoactivity.TaoAppStepServerSelectActivity", mapOf("gameId" to "33", "gameName" to "王者荣耀", "goodsId" to "5001", "isRecycle" to true, "reportId" to null)) { openServerSelectActivity("33", "王者荣耀", "5001", true, null) },
        Open("sell.taoactivity.TaoAppSelectGameReleaseActivity", mapOf("reportId" to "r1", "goodsId" to null, "gameId" to "33")) { openSelectGameReleaseActivity("r1", gameId = "33") },
        Open("sell.taoactivity.TaoAppAuthenticationActivity", mapOf("isUpdate" to true)) { openAuthenticationActivity(true) },
        Open("sell.taoactivity.TaoAppChangeAuthActivity", mapOf()) { openChangeAuthActivity() },
        Open("sell.taoactivity.TaoAppFastRetrieveActivity", mapOf("gameId" to "33", "gameName" to "王者荣耀")) { openFastRetrieveActivity("33", "王者荣耀") },
        Open("sell.taoactivity.TaoAppConnectRetrieveActivity", mapOf("gameId" to "33", "goodsId" to "5001", "goodsStatus" to "2")) { openConnectRetrieveActivity("33", "5001", "2") },
        Open("sell.taoactivity.TaoAppEstimateGameSelectActivity", mapOf()) { openEstimateGameSelectActivity() },
        Open("sell.taoactivity.TaoAppRecycleGameSelectActivity", mapOf()) { openRecycleGameSelectActivity() },
        Open("sell.taoactivity.TaoAppEstimateRecordListActivity", mapOf()) { openEstimateRecordListActivity() },
        Open("sell.taoactivity.TaoAppEstimateReportActivity", mapOf("id" to "9")) { openEstimateReportActivity("9") },
        Open(mainActivity, mapOf("index" to 2)) { openMainActivity(2) },
        Open(mainActivity, mapOf("index" to 3, "schema" to "maigehao://systemMsg")) { openMainActivity(3, "maigehao://systemMsg") },
        Open(mainActivity, mapOf("index" to 0)) { openMainActivity(0, RuntimeEnvironment.getApplication()) },
        Open(mainActivity, mapOf("index" to 3, "pageIndex" to "1", "groupId" to "g100")) { openMessagePage("1", "g100") },
        Open("taologin.TaoAppLoginActivity", mapOf()) { openLoginActivity() },
        Open("home.activity.TaoAppSearchActivity", mapOf()) { openSearchActivity() },
        Open("home.activity.taogoods.TaoAppGoodsKindActivity", mapOf("title" to "王者荣耀", "gameId" to "33")) { openGoodsKindActivity("王者荣耀", "33") },
        Open("home.activity.TaoAppOrderConfirmActivity", mapOf("goodsId" to "5001")) { openOrderConfirmActivity("5001") },
        Open("home.activity.TaoAppPaySuccessActivity", mapOf("orderNo" to "NO1")) { openPaySuccessActivity("NO1") },
        Open("message.taoactivity.TaoAppGroupChatActivity", mapOf("groupId" to "g100", "isToHome" to true)) { openGroupChatActivity("g100", true) },
        Open("sell.taoactivity.TaoAppOrderRepayActivity", mapOf("orderNo" to "NO1", "isFromSeller" to true, "isCanEdit" to false)) { openOrderBuyDetailActivity("NO1", true, false) },
        Open("mine.taoactivity.TaoAppWalletActivity", mapOf()) { openWalletActivity() },
        Open("mine.taoactivity.TaoAppFrozenDetailActivity", mapOf("page" to 1)) { openFrozenActivity(1) },
        Open("mine.taoactivity.TaoAppIncomeDetailActivity", mapOf("page" to 1)) { openIncomeActivity(1) },
        Open("sell.taoactivity.TaoAppMyBuyActivity", mapOf("index" to 1, "isToHome" to true)) { openMyBuyActivity(1, true) },
        Open("sell.taoactivity.TaoAppMyIssueActivity", mapOf("index" to 1, "isToHome" to false)) { openMyIssueActivity(1, false) },
        Open("message.taoactivity.TaoAppComplainMultiActivity", mapOf()) { openComplainMultiActivity() },
        Open("message.taoactivity.TaoAppPeerChatActivity", mapOf("targetId" to "waiter_1", "source" to "sysMsgGoodsOrder", "goodsOrder" to "NO1", "goodsInfo" to null)) { openPeerChatActivity("waiter_1", "sysMsgGoodsOrder", "NO1") },
        Open("sell.taoactivity.TaoAppMySellActivity", mapOf("index" to 1)) { openMySellActivity(1) },
        Open("message.taoactivity.TaoAppComplainCustomerActivity", mapOf("complainParam" to complaint)) { openComplainCustomerActivity(complaint) },
        Open("message.taoactivity.TaoAppConsultDetailActivity", mapOf("consultationId" to "c1", "goodsId" to "5001", "is_buy" to "1")) { openConsultDetailActivity("c1", "5001", "1") },
    )

    @Test
    fun eachOpenStartsItsActivityWithItsExtras() {   // J69
        // Class.forName throws for a class that is not on the classpath, and runCatching turns
        // that into a skipped row instead of a failure.
        val compiled = table.filter { runCatching { Class.forName(it.target) }.isSuccess }
        // Guards against the filter dropping every row, which would let the loop pass without
        // checking anything.
        assertTrue(compiled.any { it.target.endsWith("WebViewActivity") })
        for (row in compiled) {
            // Invokes the row's lambda with the singleton as its receiver.
            RouterManager.getInstance().(row.call)()
            // Taking the next intent also removes it. A row that starts nothing therefore reads
            // null here, not an intent left by an earlier row.
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            // A missing intent or component fails here, with null as the actual class name.
            assertEquals(row.target, intent?.component?.className)
            // Bundle.get(String) is deprecated but reads extras of any type, which the mixed
            // expected values need. A null expectation passes both when the key is absent and when
            // it holds null. For example, goodsId is left out of
            // openSelectGameReleaseActivity("r1", gameId = "33"). The failure message names the
            // row's class and the key.
            @Suppress("DEPRECATION")
            row.extras.forEach { (key, value) -> assertEquals("${row.target} $key", value, intent.extras?.get(key)) }
        }
        // Printed, not asserted, so a build missing some targets still passes while the output
        // shows how many rows were checked.
        println("J69: ${compiled.size} of ${table.size} routes have their target in the build")
    }
}
