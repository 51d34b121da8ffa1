/*
 * Drives an order's trade group chat through its screens as the buyer (tok-10001-seed) and the
 * seller (tok-10007-seed) in turn, checking after each step the group record the backend keeps.
 * Each turn logs in, reaches the chat from Mine and the order list, acts, and then leave closes
 * every screen and logs the IM out, so the next login starts clean. Steps that belong to the
 * service's agent are done by calling MessageRoutes on the backend directly.
 */
package com.draratra.message

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.view.ImagePreviewActivity
import com.draratra.account.activity.main.MainActivity
import com.draratra.base.esion.ESignWebViewActivity
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.http.DataRepository
import com.draratra.message.Screens.seen
import com.draratra.message.Screens.texts
import com.draratra.message.taoactivity.TaoAppGroupChatActivity
import com.draratra.message.taoactivity.TaoAppTreatyFlowActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.draratra.sell.taoactivity.TaoAppMyBuyActivity
import com.draratra.sell.taoactivity.TaoAppMySellActivity
import host.Backend
import host.settle
import host.tap
import host.views
import host.windows
import org.robolectric.annotation.Config
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.MessageRoutes

/**
 * Runs on Robolectric with a fixed 360x720 dp screen, so which list rows are laid out and visible
 * is the same on each run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class GroupChatTest : OpenScreens() {

    private val app get() = RuntimeEnvironment.getApplication()
    private val orderNo = "O20261214001"

    @Before
    fun backend() {
        // Touches the backend before each test, ahead of any screen that talks to it.
        Backend.server
    }

    @Test
    fun tradeGroupFromAnOrderRunsItsStepsAndCarriesMessages() {   // J58
        val buyerChat = openGroupAs("tok-10001-seed")
        // The group's id as the chat holds it; the backend's group record is looked up by this id
        // after each step.
        val groupId = buyerChat.targetId!!
        seen(buyerChat, "王者荣耀交易群", "交易规则", "待验号", "点击发起验号")
        tap(buyerChat, "点击发起验号")
        seen(buyerChat, "您已阅读交易规则，是否立即验号？")
        tap(buyerChat, "确定")
        // The status goes up one per step across this test: 2 here, then 3, 4 and 5 as seller and
        // buyer take turns, and 6 once the agent has checked.
        assertEquals(2, group(groupId)["status"].asInt)
        // the step's notice and the mention of the seller stand in the chat
        assertTrue(texts(buyerChat).toString(), texts(buyerChat).any { it.contains("买家发起验号申请") })
        send(buyerChat, "卖家在吗")
        // Closing the buyer's screens and IM connection first lets the seller log in on the same
        // app.
        leave()

        val sellerChat = openGroupAs("tok-10007-seed")
        // the buyer's messages reached the seller
        seen(sellerChat, "卖家在吗", "点击输入账号密码")
        assertTrue(texts(sellerChat).toString(), texts(sellerChat).any { it.contains("我已下单购买您的账号") })
        // the seller's step: the account to check, which the dialog asks for first
        tap(sellerChat, "点击输入账号密码")
        // Confirming while both fields are still empty must be refused, with a toast, before
        // anything is sent.
        tap(sellerChat, "确定")
        assertEquals("请输入游戏账号", ShadowToast.getTextOfLatestToast())
        // The dialog's fields are found across all of the chat's windows, not in the activity's
        // own layout.
        field(sellerChat, R.id.et_game_account).setText("wz_10086")
        field(sellerChat, R.id.et_game_password).setText("pw123456")
        tap(sellerChat, "确定")
        assertEquals(3, group(groupId)["status"].asInt)
        assertEquals("wz_10086", group(groupId)["game_account"].asString)
        leave()

        // the buyer checks the account the seller gave and starts the rebinding
        val buyerAgain = openGroupAs("tok-10001-seed")
        seen(buyerAgain, "wz_10086", "pw123456", "验号无误 开始换绑")
        tap(buyerAgain, "验号无误 开始换绑")
        seen(buyerAgain, "进入换绑将不可取消订单，是否确认验号完成并进行换绑流程？")
        tap(buyerAgain, "确定")
        assertEquals(4, group(groupId)["status"].asInt)
        leave()
        val sellerAgain = openGroupAs("tok-10007-seed")
        tap(sellerAgain, "点击协助买家换绑")
        seen(sellerAgain, "确认开始协助买家换绑")
        tap(sellerAgain, "确定")
        assertEquals(5, group(groupId)["status"].asInt)
        leave()
        // rebinding done: the buyer asks the agent to check it before the agreement
        val buyerRebound = openGroupAs("tok-10001-seed")
        tap(buyerRebound, "换绑已完成 申请签订协议")
        seen(buyerRebound, "确认您已完成账号换绑，申请签订协议？")
        tap(buyerRebound, "确定")
        // The buyer's request is recorded as is_waiter_agree = 1; the next step waits for the
        // agent.
        assertEquals(1, group(groupId)["is_waiter_agree"].asInt)
        leave()
        MessageRoutes.waiterAgree(Backend.server, groupId)   // the agent checks it on the service's own console
        val buyerChecked = openGroupAs("tok-10001-seed")
        tap(buyerChecked, "客服核对无误 开始签订协议")
        assertEquals(6, group(groupId)["status"].asInt)
        // started skips and consumes every started activity before the agreement flow's.
        started(TaoAppTreatyFlowActivity::class.java.name)
        leave()
    }

    @Test
    fun tradeGroupShowsItsRulesAndAntiFraudNotice() {   // J58: bullet titles over the steps, the notice banner
        val chat = openGroupAs("tok-10001-seed")
        seen(chat, "交易规则", "验号", "换绑", "签协议", "交易完成")
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.cl_group_avoid).visibility)
        tap(chat, "交易规则")   // the rules pop-up opens on the first bullet's page
        // Exactly one WebView must be shown across the chat's windows; single fails on none or on
        // several.
        val web = windows(chat).flatMap { views(it) }.filterIsInstance<android.webkit.WebView>().single()
        // The loaded URL is the failure message, so a wrong page shows where it went.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("protocolprocess?game_id=33&id=1"))
        leave()
    }

    @Test
    fun signingStepOpensTheAgreementFlow() {   // J60
        // O20261214002 is seeded at the signing step, status 6, as the assertion before anything
        // is signed shows.
        val chat = openGroupAs("tok-10001-seed", "O20261214002")
        seen(chat, "签订协议")
        tap(chat.findViewById<View>(R.id.tv_treaty_button))
        settle()
        val flow = open<TaoAppTreatyFlowActivity>(shadowOf(app).nextStartedActivity)
        seen(flow, "账号换绑协议签订", "账号换绑协议", "买卖双方确认账号已完成换绑，卖家不得找回。")
        assertEquals(6, group("grp_O20261214002")["status"].asInt)   // nothing signed yet
        // Each tap of 下一步 is checked in order: the box, then the account, then an 11-digit phone
        // (the 7-digit one is refused), then a picture; none of the refusals moves the status.
        tap(flow, "下一步")
        assertTrue(ShadowToast.showedToast("请先勾选注意事项"))
        tap(flow.findViewById<View>(R.id.iv_treaty_check))
        settle()
        tap(flow, "下一步")
        // step two: the rebinding proof, with the service's example
        seen(flow, "上传换绑截图", "请上传新绑定手机的截图")
        tap(flow, "查看示例")
        started(ImagePreviewActivity::class.java.name)
        tap(flow, "下一步")
        assertTrue(ShadowToast.showedToast("请输入您换绑的游戏账号"))
        flow.findViewById<EditText>(R.id.et_game_account).setText("hp_8899")
        flow.findViewById<EditText>(R.id.et_new_phone).setText("1390000")
        tap(flow, "下一步")
        assertTrue(ShadowToast.showedToast("请输入正确的手机号"))
        flow.findViewById<EditText>(R.id.et_new_phone).setText("13900001111")
        tap(flow, "下一步")
        assertTrue(ShadowToast.showedToast("换绑图片不能为空"))
        assertEquals(6, group("grp_O20261214002")["status"].asInt)
        // the proof: a screenshot from the gallery, uploaded to OSS
        val proof = Gallery.photo("rebind_proof.png")
        val pictures = flow.findViewById<RecyclerView>(R.id.rv_treaty)
        Gallery.add(pictures)
        // Two items means the picked picture plus the add cell that stays after it.
        Gallery.pick(proof) { pictures.adapter!!.itemCount == 2 }
        tap(flow, "下一步")
        val signed = group("grp_O20261214002")
        assertEquals(7, signed["status"].asInt)
        val treaty = signed["treaty"].asJsonObject
        assertEquals("hp_8899", treaty["account"].asString)
        assertEquals("13900001111", treaty["mobile"].asString)
        // img is itself a JSON array inside a string; it must hold exactly one URL, and the object
        // kept under it must hold the proof's bytes.
        Gallery.assertKept(JsonParser.parseString(treaty["img"].asString).asJsonArray.single().asString, proof)
        // The buyer signs first, on the e-sign page for the group's buyer side; the seller's later
        // tap moves the status to 8 and opens the seller side.
        assertEquals(Backend.server.url() + "esign/grp_O20261214002/buyer",
            started(ESignWebViewActivity::class.java.name).getStringExtra("url"))   // the buyer signs on the e-sign page
        leave()
        // then the seller signs
        val seller = openGroupAs("tok-10007-seed", "O20261214002")
        seen(seller, "买家已完成签订协议", "签订协议")
        tap(seller.findViewById<View>(R.id.tv_treaty_button))
        settle()
        assertEquals(8, group("grp_O20261214002")["status"].asInt)
        assertEquals(Backend.server.url() + "esign/grp_O20261214002/seller",
            started(ESignWebViewActivity::class.java.name).getStringExtra("url"))
        leave()
    }

    @Test
    fun unreadGroupMessagesCountForTheOtherMember() {   // J58: the IM keeps group history and unread counts
        val buyerChat = openGroupAs("tok-10001-seed")
        send(buyerChat, "第一条")
        send(buyerChat, "第二条")
        leave()
        val main = login("tok-10007-seed")
        // Connects the IM as the seller, so the unread count is read for that user; the callbacks
        // ignore the outcome.
        RongIMClient.connect(UserManager.getImToken(), 5, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String) {}
            override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {}
            override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus) {}
        })
        // Starting at -1 makes the first assertion fail if no count comes back.
        var unread = -1
        RongIMClient.getInstance().getUnreadCount(arrayOf(Conversation.ConversationType.GROUP), false,
            object : RongIMClient.ResultCallback<Int>() {
                override fun onSuccess(t: Int) { unread = t }
                override fun onError(e: RongIMClient.ErrorCode) {}
            })
        assertTrue(unread >= 2)
        // Opening the chat from the seller's order list is what must clear the unread count.
        fromOrders(main, true, orderNo)
        RongIMClient.getInstance().getUnreadCount(arrayOf(Conversation.ConversationType.GROUP), false,
            object : RongIMClient.ResultCallback<Int>() {
                override fun onSuccess(t: Int) { unread = t }
                override fun onError(e: RongIMClient.ErrorCode) {}
            })
        assertEquals(0, unread)   // opening the chat read them
        leave()
    }

    /** The order's group as the user reaches it: Mine, "我买到的" or "我卖出的", the order's chat button. */
    private fun openGroupAs(token: String, order: String = orderNo): TaoAppGroupChatActivity =
        fromOrders(login(token), token == "tok-10007-seed", order)

    /**
     * Pass seller true for the sold-orders list. The order list and the chat are built from the
     * intents the app started. The chat is the first started intent naming the group chat class,
     * and any intents before it are dropped.
     */
    private fun fromOrders(main: MainActivity, seller: Boolean, order: String): TaoAppGroupChatActivity {
        tap(main.findViewById<View>(com.draratra.account.R.id.menu_mine))
        settle()
        tap(main, if (seller) "我卖出的" else "我买到的")
        val orders: Activity = if (seller) open<TaoAppMySellActivity>(shadowOf(app).nextStartedActivity)
            else open<TaoAppMyBuyActivity>(shadowOf(app).nextStartedActivity)
        settle()
        val button = Screens.orderButton(orders, order)   // 立即验号 or 联系客服 (buyer), 协助换绑 ... (seller)
        tap(button)
        settle()
        return open(generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == TaoAppGroupChatActivity::class.java.name })
    }

    /** A field of the dialog the chat shows. */
    private fun field(a: Activity, id: Int): EditText =
        windows(a).flatMap { views(it) }.filterIsInstance<EditText>().first { it.id == id && it.isShown }

    /**
     * Pops started intents until one names the class; throws NoSuchElementException when none
     * does, because the sequence stops at the first null.
     */
    private fun started(name: String) =
        generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == name }

    private fun send(a: Activity, text: String) {
        Thread.sleep(1000)   // the chat takes one text a second
        // Sends through the field's editor action, as the keyboard's send key does.
        a.findViewById<EditText>(R.id.et_content).apply { setText(text) }.onEditorAction(EditorInfo.IME_ACTION_SEND)
        settle()
    }

    /**
     * Reads the backend's current state on each call, so values after a tap are fresh; first
     * throws if no group has the id.
     */
    private fun group(id: String): JsonObject = Backend.server.state().getAsJsonArray("groups")
        .map { it.asJsonObject }.first { it["id"].asString == id }
}
