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
import com.draratra.base.help.CacheManager
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.disconnectIMConnect
import com.draratra.message.Screens.seen
import com.draratra.message.Screens.settle
import com.draratra.message.Screens.shown
import com.draratra.message.Screens.tap
import com.draratra.message.Screens.texts
import com.draratra.message.Screens.views
import com.draratra.message.taoactivity.TaoAppGroupChatActivity
import com.draratra.message.taoactivity.TaoAppTreatyFlowActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import host.Backend
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import server.MessageRoutes

@RunWith(RobolectricTestRunner::class)
class GroupChatTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val orderNo = "O20261214001"

    @Before
    fun backend() {
        Backend.server
    }

    @Test
    fun tradeGroupFromAnOrderRunsItsStepsAndCarriesMessages() {   // J58
        val buyerChat = openGroupAs("tok-10001-seed")
        val groupId = buyerChat.targetId!!
        seen(buyerChat, "王者荣耀交易群", "交易规则", "待验号", "点击发起验号")
        tap(buyerChat, "点击发起验号")
        seen(buyerChat, "您已阅读交易规则，是否立即验号？")
        tap(buyerChat, "确定")
        assertEquals(2, group(groupId)["status"].asInt)
        // the step's notice and the mention of the seller stand in the chat
        assertTrue(texts(buyerChat).toString(), texts(buyerChat).any { it.contains("买家发起验号申请") })
        send(buyerChat, "卖家在吗")
        buyerChat.finish()

        disconnectIMConnect()
        val sellerChat = openGroupAs("tok-10007-seed")
        // the buyer's messages reached the seller
        seen(sellerChat, "卖家在吗", "点击输入账号密码")
        assertTrue(texts(sellerChat).toString(), texts(sellerChat).any { it.contains("我已下单购买您的账号") })
        // the seller's step: the account to check, which the dialog asks for first
        tap(sellerChat, "点击输入账号密码")
        tap(sellerChat, "确定")
        assertEquals("请输入游戏账号", ShadowToast.getTextOfLatestToast())
        shown(sellerChat).filterIsInstance<EditText>().first { it.id == R.id.et_game_account }.setText("wz_10086")
        shown(sellerChat).filterIsInstance<EditText>().first { it.id == R.id.et_game_password }.setText("pw123456")
        tap(sellerChat, "确定")
        assertEquals(3, group(groupId)["status"].asInt)
        assertEquals("wz_10086", group(groupId)["game_account"].asString)
        sellerChat.finish()
        disconnectIMConnect()

        // the buyer checks the account the seller gave and starts the rebinding
        val buyerAgain = openGroupAs("tok-10001-seed")
        seen(buyerAgain, "wz_10086", "pw123456", "验号无误 开始换绑")
        tap(buyerAgain, "验号无误 开始换绑")
        seen(buyerAgain, "进入换绑将不可取消订单，是否确认验号完成并进行换绑流程？")
        tap(buyerAgain, "确定")
        assertEquals(4, group(groupId)["status"].asInt)
        buyerAgain.finish()
        disconnectIMConnect()
        val sellerAgain = openGroupAs("tok-10007-seed")
        tap(sellerAgain, "点击协助买家换绑")
        seen(sellerAgain, "确认开始协助买家换绑")
        tap(sellerAgain, "确定")
        assertEquals(5, group(groupId)["status"].asInt)
        sellerAgain.finish()
        disconnectIMConnect()
        // rebinding done: the buyer asks the agent to check it before the agreement
        val buyerRebound = openGroupAs("tok-10001-seed")
        tap(buyerRebound, "换绑已完成 申请签订协议")
        seen(buyerRebound, "确认您已完成账号换绑，申请签订协议？")
        tap(buyerRebound, "确定")
        assertEquals(1, group(groupId)["is_waiter_agree"].asInt)
        buyerRebound.finish()
        disconnectIMConnect()
        MessageRoutes.waiterAgree(Backend.server, groupId)   // the agent checks it on the service's own console
        val buyerChecked = openGroupAs("tok-10001-seed")
        tap(buyerChecked, "客服核对无误 开始签订协议")
        assertEquals(6, group(groupId)["status"].asInt)
        started(TaoAppTreatyFlowActivity::class.java.name)
        buyerChecked.finish()
        disconnectIMConnect()
    }

    @Test
    fun tradeGroupShowsItsRulesAndAntiFraudNotice() {   // J58: bullet titles over the steps, the notice banner
        val chat = openGroupAs("tok-10001-seed")
        seen(chat, "交易规则", "验号", "换绑", "签协议", "交易完成")
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.cl_group_avoid).visibility)
        tap(chat, "交易规则")   // the rules pop-up opens on the first bullet's page
        val web = shown(chat).filterIsInstance<android.webkit.WebView>().single()
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("protocolprocess?game_id=33&id=1"))
        chat.finish()
        disconnectIMConnect()
    }

    @Test
    fun signingStepOpensTheAgreementFlow() {   // J60
        login("tok-10001-seed")
        RouterManager.getInstance().openGroupChatActivity("grp_O20261214002")
        val chat = Robolectric.buildActivity(TaoAppGroupChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        settle()
        seen(chat, "签订协议")
        chat.findViewById<View>(R.id.tv_treaty_button).performClick()
        settle()
        val flow = Robolectric.buildActivity(TaoAppTreatyFlowActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        settle()
        seen(flow, "账号换绑协议签订", "账号换绑协议", "买卖双方确认账号已完成换绑，卖家不得找回。")
        assertEquals(6, group("grp_O20261214002")["status"].asInt)   // nothing signed yet
        tap(flow, "下一步")
        assertTrue(ShadowToast.showedToast("请先勾选注意事项"))
        flow.findViewById<View>(R.id.iv_treaty_check).performClick()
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
        Gallery.pick(proof) { pictures.adapter!!.itemCount == 2 }
        tap(flow, "下一步")
        val signed = group("grp_O20261214002")
        assertEquals(7, signed["status"].asInt)
        val treaty = signed["treaty"].asJsonObject
        assertEquals("hp_8899", treaty["account"].asString)
        assertEquals("13900001111", treaty["mobile"].asString)
        Gallery.assertKept(JsonParser.parseString(treaty["img"].asString).asJsonArray.single().asString, proof)
        assertEquals(Backend.server.url() + "esign/grp_O20261214002/buyer",
            started(ESignWebViewActivity::class.java.name).getStringExtra("url"))   // the buyer signs on the e-sign page
        chat.finish()
        disconnectIMConnect()
        // then the seller signs
        login("tok-10007-seed")
        RouterManager.getInstance().openGroupChatActivity("grp_O20261214002")
        val seller = Robolectric.buildActivity(TaoAppGroupChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        settle()
        seen(seller, "买家已完成签订协议", "签订协议")
        seller.findViewById<View>(R.id.tv_treaty_button).performClick()
        settle()
        assertEquals(8, group("grp_O20261214002")["status"].asInt)
        assertEquals(Backend.server.url() + "esign/grp_O20261214002/seller",
            started(ESignWebViewActivity::class.java.name).getStringExtra("url"))
        seller.finish()
        disconnectIMConnect()
    }

    @Test
    fun unreadGroupMessagesCountForTheOtherMember() {   // J58: the IM keeps group history and unread counts
        val buyerChat = openGroupAs("tok-10001-seed")
        send(buyerChat, "第一条")
        send(buyerChat, "第二条")
        val groupId = buyerChat.targetId!!
        buyerChat.finish()
        disconnectIMConnect()
        login("tok-10007-seed")
        RongIMClient.connect(UserManager.getImToken(), 5, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String) {}
            override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {}
            override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus) {}
        })
        var unread = -1
        RongIMClient.getInstance().getUnreadCount(arrayOf(Conversation.ConversationType.GROUP), false,
            object : RongIMClient.ResultCallback<Int>() {
                override fun onSuccess(t: Int) { unread = t }
                override fun onError(e: RongIMClient.ErrorCode) {}
            })
        assertTrue(unread >= 2)
        RouterManager.getInstance().openGroupChatActivity(groupId)
        val sellerChat = Robolectric.buildActivity(TaoAppGroupChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        settle()
        RongIMClient.getInstance().getUnreadCount(arrayOf(Conversation.ConversationType.GROUP), false,
            object : RongIMClient.ResultCallback<Int>() {
                override fun onSuccess(t: Int) { unread = t }
                override fun onError(e: RongIMClient.ErrorCode) {}
            })
        assertEquals(0, unread)   // opening the chat read them
        sellerChat.finish()
        disconnectIMConnect()
    }

    /** Logs in with a seeded token as the app does on start (MainActivity refreshes the user and the IM token). */
    private fun login(token: String) {
        CacheManager.setIsAgreePrivacy(true)   // agreed at first start: the IM starts with the main screen
        UserManager.saveToken(token)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
    }

    /** The order's group, made by the app's own call, opened through the app's router. */
    private fun openGroupAs(token: String): TaoAppGroupChatActivity {
        login(token)
        val id = runBlocking { DataRepository().createGroupChat(orderNo) }.data!!.id
        RouterManager.getInstance().openGroupChatActivity(id)
        val chat = Robolectric.buildActivity(TaoAppGroupChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        settle()
        return chat
    }

    private fun started(name: String) =
        generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == name }

    private fun send(a: Activity, text: String) {
        Thread.sleep(1000)   // the chat takes one text a second
        a.findViewById<EditText>(R.id.et_content).apply { setText(text) }.onEditorAction(EditorInfo.IME_ACTION_SEND)
        settle()
    }

    private fun group(id: String): JsonObject = Backend.server.state().getAsJsonArray("groups")
        .map { it.asJsonObject }.first { it["id"].asString == id }
}
