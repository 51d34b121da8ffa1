package com.draratra.mine

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.draratra.account.activity.main.MainActivity
import com.draratra.base.help.CacheManager
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.mine.taoactivity.TaoAppBrowseRecordActivity
import com.draratra.mine.taoactivity.TaoAppChangePersonalInfoActivity
import com.draratra.mine.taoactivity.TaoAppCollectActivity
import com.draratra.mine.taoactivity.TaoAppFeedBackActivity
import com.draratra.mine.taoactivity.TaoAppFeedBackDetailActivity
import com.draratra.mine.taoactivity.TaoAppHelpCenterActivity
import com.draratra.mine.taoactivity.TaoAppHelpDetailActivity
import com.draratra.mine.taoactivity.TaoAppIncomeDetailActivity
import com.draratra.mine.taoactivity.TaoAppPhoneChangeOneActivity
import com.draratra.mine.taoactivity.TaoAppPhoneChangeSuccessActivity
import com.draratra.mine.taoactivity.TaoAppPhoneChangeThreeActivity
import com.draratra.mine.taoactivity.TaoAppPhoneChangeTwoActivity
import com.draratra.mine.taoactivity.TaoAppReducePriceCenterActivity
import com.draratra.mine.taoactivity.TaoAppSellServiceActivity
import com.draratra.mine.taoactivity.TaoAppSettingActivity
import com.draratra.mine.taoactivity.TaoAppUploadIdCardActivity
import com.draratra.mine.taoactivity.TaoAppUploadSuccessActivity
import com.draratra.mine.taoactivity.TaoAppViolationActivity
import com.draratra.mine.taoactivity.TaoAppWalletActivity
import com.draratra.mine.taoactivity.TaoAppWithdrawRecordActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import host.Backend
import host.LostRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

/** The Mine screens (J40-J53), each reached the way the app reaches it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        Backend.server
        LostRoutes.paths.clear()
    }

    @Test
    fun logoutFromSettingsLeavesTheMineTabAsGuest() {   // J40
        val (controller, main) = mineTab("tok-10004-seed")
        assertTrue("设置用户" in texts(main))
        tap(main, "设置")
        val setting = started(TaoAppSettingActivity::class.java)
        tap(setting, "退出登录")
        tap(setting, "确定")
        assertFalse(UserManager.isLogin())
        assertTrue(setting.isFinishing)
        assertFalse(user("10004")!!.has("current_token"))
        controller.pause().resume()
        settle()
        assertTrue("登录/注册" in texts(main))
    }

    @Test
    fun accountCancellationDropsTheUser() {   // J40
        UserManager.saveToken("tok-10005-seed")
        val setting = open(TaoAppSettingActivity::class.java) { RouterManager.getInstance().openSettingActivity() }
        tap(setting, "注销账号")
        tap(setting, "确定")
        assertNull(user("10005"))
        assertFalse(UserManager.isLogin())
        assertTrue(setting.isFinishing)
    }

    @Test
    fun profileConfirmSavesTheUserAndPickingAnAvatarOpensTheSelector() {   // J41
        val (_, main) = mineTab("tok-10003-seed")
        tap(main, "设置")
        tap(started(TaoAppSettingActivity::class.java), "个人信息")
        val info = started(TaoAppChangePersonalInfoActivity::class.java)
        assertEquals("钱包用户", info.findViewById<EditText>(R.id.et_nickname).text.toString())
        info.findViewById<View>(R.id.iv_avatar).performClick()
        settle()
        assertTrue(shadowOf(app).nextStartedActivity.component!!.className.startsWith("com.luck.picture.lib"))
        tap(info, "确认修改")
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        assertTrue(info.isFinishing)
        assertEquals("钱包用户", user("10003")!!["nickname"].asString)
        assertEquals(UserManager.getUser()!!.avatar, user("10003")!!["avatar"].asString)
    }

    @Test
    fun phoneChangeVerifiesTheOldNumberThenMovesToTheNewOne() {   // J42
        val (_, main) = mineTab("tok-10003-seed")
        tap(main, "设置")
        tap(started(TaoAppSettingActivity::class.java), "修改手机号")
        val one = started(TaoAppPhoneChangeOneActivity::class.java)
        tap(one, "更换手机号")
        val two = started(TaoAppPhoneChangeTwoActivity::class.java)
        val old = two.findViewById<TextView>(R.id.tv_phone).text.toString()
        assertEquals(user("10003")!!["mobile"].asString, old)
        passCaptcha(two)
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast())
        two.findViewById<EditText>(R.id.et_code).setText(wrong(old))
        tap(two, "下一步")
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(app).nextStartedActivity)
        two.findViewById<EditText>(R.id.et_code).setText(Backend.server.sentCode(old))
        tap(two, "下一步")
        val three = started(TaoAppPhoneChangeThreeActivity::class.java)
        val fresh = "13800009999"
        three.findViewById<EditText>(R.id.et_new_phone).setText(fresh)
        passCaptcha(three)
        three.findViewById<EditText>(R.id.et_code).setText(Backend.server.sentCode(fresh))
        tap(three, "确认更换")
        started(TaoAppPhoneChangeSuccessActivity::class.java)
        assertEquals(fresh, user("10003")!!["mobile"].asString)
        assertEquals(fresh, UserManager.getUser()!!.mobile)
    }

    @Test
    fun walletWithdrawalIsCheckedAgainstTheBalanceAndLowersIt() {   // J43
        val (_, main) = mineTab("tok-10003-seed")
        tap(main, "我的钱包")
        val wallet = started(TaoAppWalletActivity::class.java)
        val balance = user("10003")!!["balance"].asString
        assertEquals(balance, wallet.findViewById<TextView>(R.id.tv_amount).text.toString())
        wallet.findViewById<EditText>(R.id.et_alipay_account).setText("pay@example.com")
        wallet.findViewById<EditText>(R.id.et_withdrawal_amount).setText((balance.toFloat() + 1).toString())
        tap(wallet, "申请提现")
        assertEquals("提取金额大于可用余额，请重新输入", ShadowToast.getTextOfLatestToast())
        assertEquals(balance, user("10003")!!["balance"].asString)
        wallet.findViewById<EditText>(R.id.et_withdrawal_amount).setText("30")
        tap(wallet, "申请提现")
        assertEquals("您的提现申请已提交", ShadowToast.getTextOfLatestToast())
        val left = "%.2f".format(balance.toFloat() - 30)
        assertEquals(left, user("10003")!!["balance"].asString)
        assertEquals(left, wallet.findViewById<TextView>(R.id.tv_amount).text.toString())
    }

    @Test
    fun withdrawalWithoutApprovedDocumentsOpensTheUpload() {   // J43, J44
        UserManager.saveToken("tok-10004-seed")
        val wallet = open(TaoAppWalletActivity::class.java) { RouterManager.getInstance().openWalletActivity() }
        tap(wallet, "申请提现")
        val upload = started(TaoAppUploadIdCardActivity::class.java)
        tap(upload, "提交审核")
        assertEquals("请上传身份证人脸面", ShadowToast.getTextOfLatestToast())
        assertEquals(null, user("10004")!!.get("_idcard"))
    }

    @Test
    fun refusedDocumentsShowTheReasonAndLeadBackToTheUpload() {   // J44
        UserManager.saveToken("tok-10006-seed")
        val wallet = open(TaoAppWalletActivity::class.java) { RouterManager.getInstance().openWalletActivity() }
        tap(wallet, "申请提现")
        val result = started(TaoAppUploadSuccessActivity::class.java)
        assertTrue(texts(result).containsAll(listOf("提现资料审核失败", "审核失败原因：照片不清晰")))
        tap(result, "重新进行资料审核")
        started(TaoAppUploadIdCardActivity::class.java)
    }

    @Test
    fun ledgerPagesListIncomeExpenditureAndWithdrawals() {   // J45
        UserManager.saveToken("tok-10001-seed")
        val income = open(TaoAppIncomeDetailActivity::class.java) { RouterManager.getInstance().openIncomeActivity(0) }
        assertTrue(texts(income).containsAll(listOf("收入", "支出")))
        tap(income, "支出")
        tap(income, "提现明细")   // shown on the expenditure page
        val records = started(TaoAppWithdrawRecordActivity::class.java)
        assertTrue(texts(records).containsAll(listOf("金额：￥20.00", "已到账")))
    }

    @Test
    fun violationsAreListedFromTheWalletAndStayUnpaid() {   // J46
        UserManager.saveToken("tok-10001-seed")
        val wallet = open(TaoAppWalletActivity::class.java) { RouterManager.getInstance().openWalletActivity() }
        tap(wallet, "处理违规")
        val list = started(TaoAppViolationActivity::class.java)
        assertTrue(texts(list).containsAll(listOf("虚假描述", "罚款金额（元）：10.00", "去处理")))
        assertFalse(Backend.server.state().getAsJsonArray("violations")[0].asJsonObject.has("_paid"))
    }

    @Test
    fun favouritesListTheCollectedGoodsAndUncollectRemovesTheRow() {   // J47
        val (_, main) = mineTab("tok-10003-seed")
        tap(main, "我的收藏")
        val collect = started(TaoAppCollectActivity::class.java)
        assertTrue(texts(collect).containsAll(listOf("商品编号：SN5002", "商品编号：SN5003")))
        tapFirst(collect, "取消收藏")
        tap(collect, "确认")
        assertEquals(listOf("5003"), user("10003")!!.getAsJsonArray("_collects").map { it.asString })
        assertFalse("商品编号：SN5002" in texts(collect))
    }

    @Test
    fun browseHistoryListsTheViewedGoods() {   // J48
        val (_, main) = mineTab("tok-10001-seed")
        tap(main, "浏览历史")
        val history = started(TaoAppBrowseRecordActivity::class.java)
        assertTrue("MGH5004" in texts(history))   // the newest first
        assertEquals(2, views(history.window.decorView).filterIsInstance<RecyclerView>().single().adapter!!.itemCount)
        tapFirst(history, "MGH5004")
        assertTrue(LostRoutes.paths.contains("/ModuleHome/GoodsDetailActivity") ||
            shadowOf(app).nextStartedActivity?.component?.className?.endsWith("GoodsDetailActivity") == true)
    }

    @Test
    fun bargainCentreListsOffersAndTheSellerAccepts() {   // J49
        val (_, main) = mineTab("tok-10001-seed")
        tap(main, "降价中心")
        val centre = started(TaoAppReducePriceCenterActivity::class.java)
        assertTrue(texts(centre).contains("¥280.00"))   // the offer made on 5004
        tap(centre, "买家报价")
        assertTrue(texts(centre).contains("¥1000.00"))   // the offer received on 5001
        tapFirst(centre, "处理")
        tapFirst(centre, "同意")
        assertEquals(1, bargain("2")["status"].asInt)
    }

    @Test
    fun helpCentreShowsTheColumnsAndAnAnswer() {   // J50
        val (_, main) = mineTab(null)
        tap(main, "帮助中心")
        val help = started(TaoAppHelpCenterActivity::class.java)
        assertTrue(texts(help).containsAll(listOf("买家问题", "卖家问题", "如何购买账号")))
        tap(help, "如何购买账号")
        val detail = started(TaoAppHelpDetailActivity::class.java)
        assertTrue(texts(detail).any { it.contains("付款后客服拉群换绑") })
        tap(help, "意见反馈")   // a guest is asked to log in
        assertTrue(shadowOf(app).nextStartedActivity?.component?.className != TaoAppFeedBackActivity::class.java.name)
    }

    @Test
    fun feedbackNeedsTextAndIsKept() {   // J51
        UserManager.saveToken("tok-10001-seed")
        val kinds = open(TaoAppFeedBackActivity::class.java) { RouterManager.getInstance().openFeedbackActivity() }
        tap(kinds, "交易问题")
        val detail = started(TaoAppFeedBackDetailActivity::class.java)
        tap(detail, "提交")
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        detail.findViewById<EditText>(R.id.feedback_content).setText("订单页加载慢")
        assertTrue("6/200" in texts(detail))
        tap(detail, "提交")
        val kept = Backend.server.state().getAsJsonArray("feedbacks").map { it.asJsonObject }.last()
        assertEquals("2", kept["feedback_id"].asString)
        assertEquals("订单页加载慢", kept["content"].asString)
        assertTrue(detail.isFinishing)
    }

    @Test
    fun accountAppealFromTheBanWarningLogsOutOnBack() {   // J53
        UserManager.saveToken("tok-10004-seed")
        val page = open(TaoAppSellServiceActivity::class.java) { RouterManager.getInstance().openSellServiceActivity("account_appeal", "blackWarn") }
        assertTrue("账号申诉" in texts(page))
        page.onBackPressed()
        settle()
        assertFalse(UserManager.isLogin())
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** The main screen on the Mine tab, for this session's token (null: a guest). */
    private fun mineTab(token: String?): Pair<org.robolectric.android.controller.ActivityController<MainActivity>, MainActivity> {
        if (token != null) UserManager.saveToken(token)
        CacheManager.setOaid("oaid-1")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        controller.get().findViewById<BottomNavigationView>(com.draratra.account.R.id.bottom_navigation_view).selectedItemId =
            com.draratra.account.R.id.menu_mine
        settle()
        return controller to controller.get()
    }

    private fun user(id: String): JsonObject? =
        Backend.server.state().getAsJsonArray("users").map { it.asJsonObject }.firstOrNull { it["id"].asString == id }

    private fun bargain(id: String): JsonObject =
        Backend.server.state().getAsJsonArray("bargains").map { it.asJsonObject }.first { it["id"].asString == id }

    private fun wrong(mobile: String) = "0000".takeIf { it != Backend.server.sentCode(mobile) } ?: "1111"

    /** Taps "get code" and answers the captcha page the way its script does (randStr,ticket). */
    private fun passCaptcha(a: Activity) {
        tap(a, "获取验证码")
        val web = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<WebView>().first()
        val bridge = shadowOf(web).getJavascriptInterface("jsBridge")
        bridge.javaClass.getMethod("getData", String::class.java).apply { isAccessible = true }.invoke(bridge, "rand,ticket")
        settle()
    }

    private fun <T : Activity> open(cls: Class<T>, route: () -> Unit): T {
        route()
        return started(cls)
    }

    /** The activity the app started last, which must be of this class, brought up. */
    private fun <T : Activity> started(cls: Class<T>): T {
        val next = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, next?.component?.className)
        return Robolectric.buildActivity(cls, next).setup().get().also { settle() }
    }

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun roots(a: Activity): List<View> = listOf(a.window.decorView) +
        (if (ShadowDialog.getLatestDialog()?.isShowing == true) listOf(ShadowDialog.getLatestDialog().window!!.decorView) else emptyList())

    private fun texts(a: Activity) = roots(a).flatMap { views(it) }.filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    private fun tap(a: Activity, text: String) {
        val v = roots(a).flatMap { views(it) }.filterIsInstance<TextView>().last { it.isShown && it.text.toString() == text }
        generateSequence<View>(v) { it.parent as? View }.first { it.isClickable }.performClick()
        settle()
    }

    private fun tapFirst(a: Activity, text: String) {
        val v = roots(a).flatMap { views(it) }.filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
        generateSequence<View>(v) { it.parent as? View }.first { it.isClickable }.performClick()
        settle()
    }
}
