package com.draratra.mine

import android.app.Activity
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import com.draratra.sell.taoactivity.TaoAppMyBuyActivity
import host.settle
import host.tap
import host.views
import host.windows
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowUiAutomation
import android.view.View
import android.widget.ImageView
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
import com.draratra.home.activity.taogoods.TaoAppGoodsDetailActivity
import com.draratra.mine.taoactivity.TaoAppIncomeDetailActivity
import com.draratra.mine.taoactivity.TaoAppMerchantActivity
import com.draratra.mine.taoactivity.TaoAppFrozenDetailActivity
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.widget.CompleteSelectView
import host.Backend
import host.LostRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** The Mine screens (J40-J53), each reached the way the app reaches it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")   // room for every row of a list
class MineTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        Backend.server
        LostRoutes.paths.clear()
        // PictureSelector's double-tap guard keeps the last tap's time (the host's clock restarts each test)
        ReflectionHelpers.setStaticField(com.luck.picture.lib.utils.DoubleUtils::class.java, "lastClickTime", -10_000L)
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
        val (_, main) = mineTab("tok-10005-seed")
        tap(main, "设置")
        val setting = started(TaoAppSettingActivity::class.java)
        tap(setting, "注销账号")
        tap(setting, "确定")
        assertNull(user("10005"))
        assertFalse(UserManager.isLogin())
        assertTrue(setting.isFinishing)
    }

    @Test
    fun profileAvatarPickedInTheGalleryIsUploadedAndShownOnTheMineTab() {   // J41
        val (controller, main) = mineTab("tok-10032-seed")
        tap(main, "设置")
        tap(started(TaoAppSettingActivity::class.java), "个人信息")
        val info = started(TaoAppChangePersonalInfoActivity::class.java)
        val nickname = info.findViewById<EditText>(R.id.et_nickname)
        assertEquals("头像用户", nickname.text.toString())
        assertFalse(nickname.isEnabled)   // the screen keeps the nickname; the avatar is what changes
        tap(info.findViewById<View>(R.id.iv_avatar))
        settle()
        pickImage(imageFile("avatar0", 0x2E7D32), compressed = false)   // nothing to upload: the loading goes
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        tap(info.findViewById<View>(R.id.iv_avatar))
        settle()
        pickImage(imageFile("avatar", 0x2E7D32))
        tap(info, "确认修改")
        assertTrue(ShadowToast.showedToast("修改成功"))
        assertTrue(info.isFinishing)
        val avatar = user("10032")!!["avatar"].asString
        assertTrue(avatar, "/feedback/" in avatar && stored(avatar))
        assertEquals("头像用户", user("10032")!!["nickname"].asString)
        assertEquals(avatar, UserManager.getUser()!!.avatar)
        controller.pause().resume()
        settle()
        assertTrue("头像用户" in texts(main))
        assertTrue(loaded(main.findViewById(R.id.iv_avatar)).contains(avatar))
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
        val wallet = wallet("tok-10004-seed")
        tap(wallet, "申请提现")
        val upload = started(TaoAppUploadIdCardActivity::class.java)
        tap(upload, "提交审核")
        assertEquals("请上传身份证人脸面", ShadowToast.getTextOfLatestToast())
        assertEquals(null, user("10004")!!.get("_idcard"))
    }

    @Test
    fun idCardImagesAreUploadedAndTheDocumentsGoToReview() {   // J44
        val wallet = wallet("tok-10033-seed")
        tap(wallet, "申请提现")
        val upload = started(TaoAppUploadIdCardActivity::class.java)
        tap(upload.findViewById<View>(R.id.iv_id_card_front))
        settle()
        pickImage(imageFile("front0", 0x1565C0), compressed = false)   // nothing to upload: the loading goes
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        tap(upload.findViewById<View>(R.id.iv_id_card_front))
        settle()
        pickImage(imageFile("front", 0x1565C0))
        tap(upload, "提交审核")
        assertTrue(ShadowToast.showedToast("请上传身份证国徽面"))
        tap(upload.findViewById<View>(R.id.iv_id_card_back))
        settle()
        pickImage(imageFile("back", 0xC62828))
        upload.findViewById<EditText>(R.id.et_phone).setText("13800000033")
        upload.findViewById<EditText>(R.id.et_email).setText("id@example.com")
        tap(upload, "提交审核")
        val review = started(TaoAppUploadSuccessActivity::class.java)
        assertTrue(texts(review).containsAll(listOf("提现资料审核中…", "资料将在1-3个工作日内审核完成")))
        val card = user("10033")!!.getAsJsonObject("_idcard")
        assertEquals(0, card["apply_status"].asInt)
        assertEquals(listOf("13800000033", "id@example.com"), listOf(card["mobile_first"].asString, card["email"].asString))
        for (side in listOf("id_card_front", "id_card_back")) assertTrue(card[side].asString, "/materials/" in card[side].asString && stored(card[side].asString))
    }

    @Test
    fun refusedDocumentsShowTheReasonAndLeadBackToTheUpload() {   // J44
        val wallet = wallet("tok-10006-seed")
        tap(wallet, "申请提现")
        val result = started(TaoAppUploadSuccessActivity::class.java)
        assertTrue(texts(result).containsAll(listOf("提现资料审核失败", "审核失败原因：照片不清晰")))
        tap(result, "重新进行资料审核")
        started(TaoAppUploadIdCardActivity::class.java)
    }

    @Test
    fun ledgerPagesListTheAmountsAndLoadTheNextPage() {   // J45
        val wallet = wallet("tok-10031-seed")
        tap(wallet, "收支明细")
        val income = started(TaoAppIncomeDetailActivity::class.java)
        var list = shownList(income)
        assertEquals(20, (list.adapter as BaseQuickAdapter<*, *>).data.size)   // a page of 20, the newest first
        assertTrue(texts(income).containsAll(listOf("21.00元", "订单编号：L21")))
        val rows = list.adapter as BaseQuickAdapter<*, *>
        repeat(8) { if (rows.data.size == 20) pullUp(list) }   // up to the last row, then past it: the refresh layout loads the next page
        list = shownList(income)
        assertEquals(21, (list.adapter as BaseQuickAdapter<*, *>).data.size)
        list.scrollToPosition(20)
        settle()
        assertTrue("1.00元" in texts(income))
        tap(income, "支出")
        tap(income, "提现明细")   // shown on the expenditure page
        val records = started(TaoAppWithdrawRecordActivity::class.java)
        assertTrue(texts(records).containsAll(listOf("金额：￥15.00", "审核中")))
        back(records)
        back(income)
        tap(wallet, "冻结明细")
        val frozen = started(TaoAppFrozenDetailActivity::class.java)
        assertTrue(texts(frozen).containsAll(listOf("￥66.00元", "交易冻结")))
    }

    @Test
    fun violationsAreListedFromTheWalletAndStayUnpaid() {   // J46
        val wallet = wallet("tok-10001-seed")
        tap(wallet, "处理违规")
        val list = started(TaoAppViolationActivity::class.java)
        assertTrue(texts(list).containsAll(listOf("虚假描述", "罚款金额（元）：10.00", "去处理")))
        tap(list, "去处理")
        tap(list, "微信支付")
        tap(windows(list).flatMap { views(it) }.single { it.id == com.draratra.base.R.id.tv_pay && it.isShown })   // the pop-up's button, below its title of the same words
        settle()
        assertTrue(ShadowToast.showedToast("微信未安装"))   // the fine's order goes to WeChat, which this host lacks
        assertFalse(Backend.server.state().getAsJsonArray("violations")[0].asJsonObject.has("_paid"))
    }

    @Test
    fun favouritesListTheCollectedGoodsAndUncollectRemovesTheRow() {   // J47
        UserManager.saveToken("tok-10003-seed")
        val detail = open(TaoAppGoodsDetailActivity::class.java) { RouterManager.getInstance().openGoodsDetailActivity("5004") }
        tap(detail.mBinding.llCollect)
        settle()
        back(detail)
        val (_, main) = mineTab("tok-10003-seed")
        tap(main, "我的收藏")
        val collect = started(TaoAppCollectActivity::class.java)
        assertTrue(texts(collect).containsAll(listOf("商品编号：SN5002", "商品编号：SN5003", "商品编号：SN5004")))
        tap(collect, "取消收藏")
        tap(collect, "确认")
        assertEquals(listOf("5003", "5004"), user("10003")!!.getAsJsonArray("_collects").map { it.asString })
        assertFalse("商品编号：SN5002" in texts(collect))
    }

    @Test
    fun browseHistoryListsTheViewedGoods() {   // J48
        UserManager.saveToken("tok-10033-seed")
        back(open(TaoAppGoodsDetailActivity::class.java) { RouterManager.getInstance().openGoodsDetailActivity("5005") })
        back(open(TaoAppGoodsDetailActivity::class.java) { RouterManager.getInstance().openGoodsDetailActivity("5004") })
        val (_, main) = mineTab("tok-10033-seed")
        tap(main, "浏览历史")
        val history = started(TaoAppBrowseRecordActivity::class.java)
        val list = shownList(history)
        assertEquals(2, (list.adapter as BaseQuickAdapter<*, *>).data.size)
        assertEquals("MGH5004", (list.getChildAt(0).findViewById<TextView>(R.id.tv_game_num)).text.toString())   // the newest first
        tap(history, "MGH5005")
        started(TaoAppGoodsDetailActivity::class.java)
    }

    @Test
    fun bargainCentreListsOffersAndTheSellerAcceptsOneAndRefusesAnother() {   // J49
        val (_, main) = mineTab("tok-10001-seed")
        tap(main, "降价中心")
        val centre = started(TaoAppReducePriceCenterActivity::class.java)
        assertTrue(texts(centre).contains("¥280.00"))   // the offer made on 5004
        tap(centre, "买家报价")
        assertTrue(texts(centre).containsAll(listOf("¥1000.00", "¥900.00")))   // the offers received on 5001
        tap(row(centre, "¥1000.00").findViewById<View>(R.id.tv_deal))
        settle()
        tap(centre, "同意")
        tap(row(centre, "¥900.00").findViewById<View>(R.id.tv_deal))
        settle()
        tap(centre, "拒绝")
        assertEquals(listOf(1, 2), listOf("2", "3").map { bargain(it)["status"].asInt })
    }

    @Test
    fun aBuyerLowersAnOfferAndDeletesIt() {   // J49
        val (_, main) = mineTab("tok-10001-seed")
        tap(main, "降价中心")
        val centre = started(TaoAppReducePriceCenterActivity::class.java)
        tap(row(centre, "¥400.00").findViewById<View>(R.id.iv_more))   // the offer on 5003 (¥460.00)
        settle()
        tap(centre, "修改价格")
        val price = windows(centre).flatMap { views(it) }.filterIsInstance<EditText>().single { it.id == com.draratra.base.R.id.et_bid_price }
        price.setText("500")
        tap(centre, "确定")
        assertTrue(ShadowToast.showedToast("价格需低于当前价格，高于10元"))
        price.setText("420")
        tap(centre, "确定")
        assertEquals("420.00", bargain("4")["price"].asString)
        tap(row(centre, "¥420.00").findViewById<View>(R.id.iv_more))
        settle()
        tap(centre, "删除记录")
        assertEquals(listOf("10001"), bargain("4").getAsJsonArray("_deleted_by").map { it.asString })
        assertFalse("¥420.00" in texts(centre))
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
        back(detail)
        tap(help, "意见反馈")   // a guest is asked to log in
        assertTrue(shadowOf(app).nextStartedActivity?.component?.className != TaoAppFeedBackActivity::class.java.name)
    }

    @Test
    fun feedbackNeedsTextAndIsKept() {   // J51
        val (_, main) = mineTab("tok-10001-seed")
        tap(main, "帮助中心")
        tap(started(TaoAppHelpCenterActivity::class.java), "意见反馈")
        val kinds = started(TaoAppFeedBackActivity::class.java)
        tap(kinds, "交易问题")
        val detail = started(TaoAppFeedBackDetailActivity::class.java)
        tap(detail, "提交")
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        detail.findViewById<EditText>(R.id.feedback_content).setText("订单页加载慢")
        assertTrue("6/200" in texts(detail))
        tap(detail.findViewById<RecyclerView>(R.id.feedback_list).getChildAt(0))   // the add tile
        settle()
        pickImage(imageFile("screen", 0x6A1B9A))
        tap(detail, "提交")
        val kept = Backend.server.state().getAsJsonArray("feedbacks").map { it.asJsonObject }.last()
        assertEquals("2", kept["feedback_id"].asString)
        assertEquals("订单页加载慢", kept["content"].asString)
        val images = com.google.gson.JsonParser.parseString(kept["images"].asString).asJsonArray.map { it.asString }
        assertTrue(images.toString(), images.size == 1 && "/feedback/" in images[0] && stored(images[0]))
        assertTrue(detail.isFinishing)
    }

    @Test
    fun merchantPageShowsTheBannerTheStandInHolds() {   // J52
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(main, "回收")
        val recycle = started(com.draratra.sell.taoactivity.TaoAppRecycleGameSelectActivity::class.java)
        tap(recycle.findViewById<View>(com.draratra.sell.R.id.iv_recycle_flow))   // the process image
        val page = started(TaoAppMerchantActivity::class.java)
        val banner = page.findViewById<ImageView>(R.id.iv_content)
        assertTrue(loaded(banner).contains(Backend.server.url() + "img/merchant.png"))
        assertNotNull(banner.drawable)
        tap(page.findViewById<View>(R.id.iv_back))
        assertTrue(page.isFinishing)
    }

    @Test
    fun afterSaleInfoFromABoughtOrder() {   // J53
        val (_, main) = mineTab("tok-10001-seed")
        tap(main, "我买到的")
        val bought = started(TaoAppMyBuyActivity::class.java)
        tap(bought, "申请售后")
        val service = started(TaoAppSellServiceActivity::class.java)
        assertTrue("售后服务" in texts(service))
        assertTrue(loaded(service.findViewById(R.id.iv_sell_service)).contains("img/after_sale.png"))
        service.onBackPressed()
        assertTrue(UserManager.isLogin())
    }

    @Test
    fun accountAppealFromTheBanWarningLogsOutOnBack() {   // J53
        UserManager.saveToken("tok-10002-seed")   // a banned account: the app's requests are refused
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(main, "我要申诉")   // on the warning the main screen shows
        val page = started(TaoAppSellServiceActivity::class.java)
        assertTrue("账号申诉" in texts(page))
        page.onBackPressed()
        settle()
        assertFalse(UserManager.isLogin())
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** The main screen on the Mine tab (its bottom tab tapped), for this session's token (null: a guest). */
    private fun mineTab(token: String?): Pair<ActivityController<MainActivity>, MainActivity> {
        if (token != null) UserManager.saveToken(token)
        CacheManager.setOaid("oaid-1")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        tap(controller.get(), "我的")
        return controller to controller.get()
    }

    /** The wallet, from the Mine tab's row. */
    private fun wallet(token: String): TaoAppWalletActivity {
        tap(mineTab(token).second, "我的钱包")
        return started(TaoAppWalletActivity::class.java)
    }

    /** Back out of a screen: it finishes, so the one under it takes the taps again. */
    private fun back(a: Activity) {
        a.onBackPressed()
        settle()
    }

    /**
     * A finger's drag upward over the list, from its lower part by most of its height, then lifted,
     * as a user pulls past the last row to load more.
     */
    private fun pullUp(list: View) {
        val at = IntArray(2).also { list.getLocationOnScreen(it) }
        val x = at[0] + list.width / 2f
        val from = at[1] + list.height * 0.9f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            ShadowUiAutomation.injectInputEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        send(MotionEvent.ACTION_DOWN, from)
        for (i in 1..30) send(MotionEvent.ACTION_MOVE, from - i * list.height * 0.6f / 30)
        send(MotionEvent.ACTION_UP, from - list.height * 0.6f)
        settle()
        settle()
    }

    /** A solid-colour PNG file made here, as a photo on the device would be. */
    private fun imageFile(name: String, rgb: Int): File {
        val img = java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 48) for (y in 0 until 48) img.setRGB(x, y, rgb)
        return File(app.cacheDir, "$name.png").also { ImageIO.write(img, "png", it) }
    }

    /**
     * In the gallery (PictureSelector) the app opened last: ticks the image file and confirms, as a
     * user does (the gallery's grid comes from the device's media store, which this host lacks), then
     * waits for the upload the app starts.
     */
    private fun pickImage(file: File, compressed: Boolean = true) {
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE")
        val next = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == PictureSelectorSupporterActivity::class.java.name }
        val gallery = Robolectric.buildActivity(PictureSelectorSupporterActivity::class.java, next).setup().get()
        settle()
        val fragment = gallery.supportFragmentManager.fragments.filterIsInstance<PictureSelectorFragment>().single()
        assertEquals(0, fragment.confirmSelect(LocalMedia.generateLocalMedia(gallery, file.path), false))
        val objects = Backend.server.state().getAsJsonObject("objects").size()
        // From Android 10 on, PictureSelector keeps a compressed file only under the app's data tree
        // as a device names it (/data/user/...), which this host's temporary data dir is not; while
        // the image is compressed the host reports Android 9, where any path is kept. With [compressed]
        // false it does not, and the picked image comes back with no compressed path.
        if (compressed) ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 28)
        try {
            tap(views(gallery.window.decorView).filterIsInstance<CompleteSelectView>().first())
            for (i in 0 until 300) if (!gallery.isFinishing) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
        assertTrue(gallery.isFinishing)
        for (i in 0 until 10) if (Backend.server.state().getAsJsonObject("objects").size() == objects) settle()
        settle()
    }

    /** Whether the stand-in holds an uploaded object at this URL's path. */
    private fun stored(url: String) = Backend.server.state().getAsJsonObject("objects").keySet().any { url.endsWith(it) }

    /** The request Glide made for this view (its model is the URL). */
    private fun loaded(v: ImageView) = v.getTag(com.draratra.account.R.id.glide_custom_view_target_tag).toString()

    /** The lists shown on this screen (not a pager's own). */
    private fun lists(a: Activity) = views(a.window.decorView).filterIsInstance<RecyclerView>()
        .filter { l -> l.isShown && views(l).drop(1).none { it is RecyclerView } }

    private fun shownList(a: Activity) = lists(a).first()

    /** The row of a shown list that holds this text. */
    private fun row(a: Activity, text: String): View = lists(a)
        .flatMap { l -> (0 until l.childCount).map { l.getChildAt(it) } }
        .first { r -> views(r).any { it is TextView && it.isShown && it.text.toString() == text } }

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

    /** The activity the app started last, which must be of this class, brought up . */
    private fun <T : Activity> started(cls: Class<T>): T {
        val next = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, next?.component?.className)
        return Robolectric.buildActivity(cls, next).setup().get().also { settle() }
    }

    private fun texts(a: Activity) = windows(a).flatMap { views(it) }.filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
}
