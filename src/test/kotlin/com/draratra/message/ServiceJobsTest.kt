package com.draratra.message

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.draratra.account.activity.main.MainActivity
import com.draratra.base.help.router.RouterManager
import com.draratra.base.utils.TaoAppBaseUrlUtils
import com.draratra.base.help.UserManager
import com.draratra.base.bean.ComplainParams
import com.draratra.message.Screens.seen
import com.draratra.message.Screens.texts
import com.draratra.home.activity.taogoods.TaoAppGoodsDetailActivity
import com.draratra.mine.taoactivity.TaoAppFeedBackActivity
import com.draratra.mine.taoactivity.TaoAppHelpCenterActivity
import com.draratra.sell.taoactivity.MyRetryActivity
import com.draratra.sell.taoactivity.TaoAppMySellActivity
import com.draratra.sell.taoactivity.TaoAppRecycleGameSelectActivity
import com.draratra.sell.taoactivity.TaoAppRetryDetailActivity
import host.label
import host.settle
import host.tap
import host.views
import host.windows
import org.robolectric.annotation.Config
import com.draratra.message.taoactivity.TaoAppComplainCustomerActivity
import com.draratra.message.taoactivity.TaoAppComplainMultiActivity
import com.draratra.message.taoactivity.TaoAppComplainResultActivity
import com.draratra.message.taoactivity.TaoAppConsultDetailActivity
import com.draratra.message.taoactivity.TaoAppPeerChatActivity
import com.draratra.message.taoactivity.TaoAppRetrieveGroupChatActivity
import com.google.gson.JsonObject
import androidx.recyclerview.widget.RecyclerView
import com.draratra.base.taoext.TaoAppChatItemType
import com.draratra.message.taoadapter.TaoAppPeerChatContentAdapter
import host.Backend
import io.rong.message.ImageMessage
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class ServiceJobsTest : OpenScreens() {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        Backend.server
    }

    @Test
    fun aiAgentAnswersFromTheMessage() {   // J57
        TaoAppBaseUrlUtils.aiHost = Backend.server.url().trimEnd('/')
        login("tok-10001-seed")
        RouterManager.getInstance().openPeerChatActivity("waiter_ai", "chat")
        val chat = open<TaoAppPeerChatActivity>(shadowOf(app).nextStartedActivity)
        chat.findViewById<EditText>(R.id.et_content).apply { setText("交易流程是怎样的") }.onEditorAction(EditorInfo.IME_ACTION_SEND)
        settle()
        seen(chat, "交易流程是怎样的")
        // the agent answers with the issue's own text, in the chat the screen shows
        val answer = Backend.server.state().getAsJsonObject("config").getAsJsonObject("issue_trade_flow")["content"].asString
        var last: Message? = null
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "waiter_ai", -1, 1,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(t: List<Message>) { last = t.firstOrNull() }
                override fun onError(e: RongIMClient.ErrorCode) {}
            })
        assertEquals("waiter_ai", last!!.senderUserId)
        assertEquals(answer.replace(Regex("<[^>]+>"), ""), (last!!.content as TextMessage).content)
        leave()
    }

    @Test
    fun goodsAndOrderCardsAreSentShownAndKept() {   // J57
        val main = login("tok-10001-seed")
        val sends = goodsSends()
        // from a sold order ("我卖出的", its 联系客服): the chat offers the order's card
        tap(main.findViewById<View>(com.draratra.account.R.id.menu_mine))
        tap(main, "我卖出的")
        val orders = open<TaoAppMySellActivity>(shadowOf(app).nextStartedActivity)
        tap(Screens.orderButton(orders, "D2026010100005"))
        settle()
        val fromOrder = openPeer()
        seen(fromOrder, "订单编号：D2026010100005", "订单价格：150.00")
        tap(fromOrder, "发送订单")
        assertEquals(View.GONE, fromOrder.findViewById<View>(R.id.cl_consult).visibility)
        seen(fromOrder, "订单编号：D2026010100005", "¥150.00")   // now the card in the chat
        fromOrder.finish()
        // from a listing: the goods card, sent as a link
        RouterManager.getInstance().openPeerChatActivity("waiter_1000", "goodsInfo", null, "5003")
        val fromGoods = openPeer()
        val goodsNo = fromGoods.findViewById<TextView>(R.id.tv_order_num_info).text.toString()
        assertTrue(goodsNo, goodsNo.startsWith("商品编号：") && goodsNo.length > 5)
        tap(fromGoods, "发送链接")
        assertEquals(sends + 1, goodsSends())
        seen(fromGoods, goodsNo)
        fromGoods.finish()
        // both cards stay in the conversation's history
        RouterManager.getInstance().openPeerChatActivity("waiter_1000", "chat")
        val again = openPeer()
        seen(again, goodsNo)
        assertEquals(listOf("CUS:GoodsMsg", "CUS:OrderMsg"), history("waiter_1000", 2).map { it.objectName })
        assertEquals(listOf(TaoAppChatItemType.CHAT_ITEM_TYPE_GOODS_ORDER_RIGHT, TaoAppChatItemType.CHAT_ITEM_TYPE_GOODS_INFO_RIGHT),
            (again.findViewById<RecyclerView>(R.id.rv_content).adapter as TaoAppPeerChatContentAdapter).data.takeLast(2).map { it.type })
        leave()
    }

    @Test
    fun imageMessageIsSentShownAndKept() {   // J57
        val chat = consultFromHome(login("tok-10001-seed"))
        tap(chat.findViewById<View>(R.id.iv_select))
        Gallery.open(chat.findViewById(R.id.iv_pic))   // storage allowed: the gallery opens
        val photo = Gallery.photo("chat_shot.png")
        Gallery.pick(photo)
        val sent = history("waiter_1000", 1).single()
        assertEquals("RC:ImgMsg", sent.objectName)
        assertEquals("file://${photo.path}", (sent.content as ImageMessage).mediaUrl.toString())
        assertEquals(TaoAppChatItemType.CHAT_ITEM_TYPE_IMAGE_RIGHT to "file://${photo.path}", lastItem(chat))
        chat.finish()
        RouterManager.getInstance().openPeerChatActivity("waiter_1000", "chat")   // as its conversation in the messages tab opens it
        val again = openPeer()   // read back from the conversation's history
        assertEquals(TaoAppChatItemType.CHAT_ITEM_TYPE_IMAGE_RIGHT to "file://${photo.path}", lastItem(again))
        // the agent's image, sent from its console with no extras, still shows
        RongIMClient.publish("waiter_1000", UserManager.getUser()!!.id, "RC:ImgMsg", "{\"imageUri\":\"file://${photo.path}\"}")
        settle()
        val rows = again.findViewById<RecyclerView>(R.id.rv_content)
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        settle()
        assertEquals(TaoAppChatItemType.CHAT_ITEM_TYPE_IMAGE_LEFT, lastItem(again).first)
        assertNotNull(rows.findViewHolderForAdapterPosition(rows.adapter!!.itemCount - 1)!!.itemView.findViewById<ImageView>(R.id.iv_image).drawable)
        leave()
    }

    @Test
    fun agentIsRatedWithStarsAndTags() {   // J61
        TaoAppBaseUrlUtils.aiHost = Backend.server.url().trimEnd('/')
        login("tok-10001-seed")
        RouterManager.getInstance().openPeerChatActivity("waiter_ai", "chat")
        val chat = open<TaoAppPeerChatActivity>(shadowOf(app).nextStartedActivity)
        chat.findViewById<EditText>(R.id.et_content).apply { setText("你好") }.onEditorAction(EditorInfo.IME_ACTION_SEND)
        settle()   // both sides have spoken (the agent's answer comes back): the rating button opens
        settle()
        tap(chat.findViewById<View>(R.id.tv_evaluate_customer))
        settle()   // the backend pushes the agent's rating card
        settle()
        seen(chat, "请对本次服务进行评价")
        windows(chat).flatMap { views(it) }.filterIsInstance<RatingBar>().last().rating = 5f
        settle()
        tap(chat, "专业")
        tap(chat, "提交评价")
        val rating = Backend.server.state().getAsJsonArray("evaluations").map { it.asJsonObject }.last()
        assertEquals("waiter_ai", rating["to_waiter_id"].asString)
        assertEquals(5, rating["evaluate_star"].asInt)
        assertEquals("专业", rating["evaluate_tag"].asString)
        seen(chat, "感谢您的评价")

        // a second card, its stars taken back to none: the backend refuses it, and it stays open to rate
        send(chat, "还有一个问题")
        settle()
        tap(chat.findViewById<View>(R.id.tv_evaluate_customer))
        settle()
        settle()
        val bar = windows(chat).flatMap { views(it) }.filterIsInstance<RatingBar>().last { it.isShown }
        bar.rating = 3f
        bar.rating = 0f
        tap(chat, "提交评价")
        settle()
        assertEquals(rating, Backend.server.state().getAsJsonArray("evaluations").last())
        assertTrue(label(chat, "提交评价") != null)
        leave()
    }

    @Test
    fun recycleGroupOpensOnItsOwnScreen() {   // J59
        // home 回收 → 我的回收单 → the request's detail → the dealer's quote: the router sends "ret" groups to the recycle chat
        tap(login("tok-10001-seed"), "回收")
        tap(open<TaoAppRecycleGameSelectActivity>(shadowOf(app).nextStartedActivity), "我的回收单")
        val requests = open<MyRetryActivity>(shadowOf(app).nextStartedActivity)
        val list = requests.findViewById<RecyclerView>(com.draratra.sell.R.id.recycler_view)
        tap((0 until list.childCount).map { list.getChildAt(it) }.first { row -> views(row).any { it is TextView && it.text.toString() == "号商报价中" } }.findViewById<View>(com.draratra.sell.R.id.tv_more))
        tap(open<TaoAppRetryDetailActivity>(shadowOf(app).nextStartedActivity), "金牌号商")
        val seller = open<TaoAppRetrieveGroupChatActivity>(shadowOf(app).nextStartedActivity)
        val id = "ret_701_10003"
        seen(seller, "回收沟通群")
        send(seller, "这个号回收价多少")
        seen(seller, "这个号回收价多少")
        leave()
        login("tok-10003-seed")   // the dealer who quoted finds it and answers
        val dealer = openRetrieve(id)
        seen(dealer, "这个号回收价多少")
        send(dealer, "可以出300")
        leave()
        login("tok-10001-seed")
        val back = openRetrieve(id)
        seen(back, "这个号回收价多少", "可以出300")
        leave()
    }

    @Test
    fun complaintNeedsAReasonThenIsFiled() {   // J62
        val main = login("tok-10001-seed")
        tap(main.findViewById<View>(com.draratra.account.R.id.menu_mine))
        tap(main, "帮助中心")
        val help = open<TaoAppHelpCenterActivity>(shadowOf(app).nextStartedActivity)
        tap(help, "意见反馈")
        val feedback = open<TaoAppFeedBackActivity>(shadowOf(app).nextStartedActivity)
        tap(feedback, "投诉客服")
        val screen = open<TaoAppComplainMultiActivity>(shadowOf(app).nextStartedActivity)
        seen(screen, "服务态度", "交易问题", "回复慢")
        tap(screen, "提交")
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertTrue(complaints().isEmpty())
        tap(screen, "交易问题")
        tap(screen, "换绑")
        screen.findViewById<EditText>(R.id.et_feedback_content).setText("客服迟迟 不处理换绑")
        val shot = Gallery.photo("complaint_shot.png")   // a screenshot of the chat, uploaded to OSS
        val pictures = screen.findViewById<RecyclerView>(R.id.rv_feedback)
        Gallery.add(pictures)
        Gallery.pick(shot) { pictures.adapter!!.itemCount == 2 }
        tap(screen, "提交")
        val filed = complaints().single()
        assertEquals("客服迟迟 不处理换绑", filed["complaint_content"].asString)
        Gallery.assertKept(filed["complaint_img"].asString, shot)
        assertEquals("交易问题", filed["complaint_kind"].asString)
        assertEquals("10001", filed["from_user_id"].asString)
        assertEquals(TaoAppComplainResultActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // against one agent, from an order
        RouterManager.getInstance().openComplainCustomerActivity(ComplainParams().apply {
            type = "1"
            to_waiter_id = "waiter_1000"
            order_no = "O20261214001"
            from_user_id = "10001"
        })
        val customer = open<TaoAppComplainCustomerActivity>(shadowOf(app).nextStartedActivity)
        tap(customer, "提交")
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        customer.findViewById<EditText>(R.id.et_feedback_content).setText("态度 敷衍")
        val first = Gallery.photo("agent_shot1.png")
        val second = Gallery.photo("agent_shot2.png")
        val proofs = customer.findViewById<RecyclerView>(R.id.rv_feedback)
        Gallery.add(proofs)
        Gallery.pick(first) { proofs.adapter!!.itemCount == 2 }
        Gallery.add(proofs)
        Gallery.pick(second) { proofs.adapter!!.itemCount == 3 }
        tap(customer, "提交")
        val against = complaints().last()
        assertEquals("waiter_1000", against["to_waiter_id"].asString)
        assertEquals("态度 敷衍", against["complaint_content"].asString)   // sent as typed
        val images = against["complaint_img"].asString.split(",")   // both, in the order picked
        assertEquals(2, images.size)
        Gallery.assertKept(images[0], first)
        Gallery.assertKept(images[1], second)
        leave()
    }

    @Test
    fun consultationIsAskedAnsweredAndViewed() {   // J63
        login("tok-10007-seed")   // a buyer asks about goods 5001 of user 10001, from its detail page
        RouterManager.getInstance().openGoodsDetailActivity("5001")
        val detail = open<TaoAppGoodsDetailActivity>(shadowOf(app).nextStartedActivity)
        tap(detail.findViewById<View>(com.draratra.home.R.id.tv_consult_seller))   // 问卖家: the pop of quick questions
        settle()
        tap(detail, "可以小刀吗")
        assertEquals("可以小刀吗", consultations().last()["buyer_consultation"].asString)
        leave()
        val seller = fromNotice(login("tok-10001-seed"), "可以小刀吗")   // the seller's notice opens the thread
        seen(seller, "买家咨询", "可以小刀吗", "账号还在")
        tap(seller, "价格可小刀")   // one of the quick replies
        assertEquals("价格可小刀", consultations().last()["seller_response"].asString)
        leave()
        val buyer = fromNotice(login("tok-10007-seed"), "价格可小刀")
        seen(buyer, "卖家回复", "可以小刀吗", "价格可小刀")
        leave()
    }

    @Test
    fun homeConsultButtonOpensTheAgentsChat() {   // J64
        val main = login("tok-10001-seed")
        tap(main.findViewById<View>(com.draratra.home.R.id.tv_home_top_customer))
        settle()
        tap(windows(main).flatMap { views(it) }.first { it.id == com.draratra.base.R.id.ll_consult_goods && it.isShown })   // buy or bargain
        settle()
        val chat = generateSequence { shadowOf(app).nextStartedActivity }.last()
        assertEquals(TaoAppPeerChatActivity::class.java.name, chat.component!!.className)
        assertEquals("waiter_1000", chat.getStringExtra("targetId"))
        leave()
    }

    private fun send(a: Activity, text: String) {
        a.findViewById<EditText>(R.id.et_content).apply { setText(text) }.onEditorAction(EditorInfo.IME_ACTION_SEND)
        settle()
    }

    /** The newest item of the chat's list: its kind and the image it shows. */
    private fun lastItem(chat: TaoAppPeerChatActivity): Pair<TaoAppChatItemType?, String?> {
        val item = (chat.findViewById<RecyclerView>(R.id.rv_content).adapter as TaoAppPeerChatContentAdapter).data.last()
        return item.type to item.url
    }

    private fun openPeer(): TaoAppPeerChatActivity =
        open(generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == TaoAppPeerChatActivity::class.java.name })

    /** The latest messages of the connected user's chat with [target], newest first. */
    private fun history(target: String, count: Int): List<Message> {
        var page = emptyList<Message>()
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, target, -1, count,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(t: List<Message>) { page = t }
                override fun onError(e: RongIMClient.ErrorCode) {}
            })
        return page
    }

    private fun goodsSends(): Int = Backend.server.state().getAsJsonArray("goodsSends")?.size() ?: 0

    private fun openRetrieve(id: String): TaoAppRetrieveGroupChatActivity {
        RouterManager.getInstance().openGroupChatActivity(id)
        return open(shadowOf(app).nextStartedActivity)
    }

    /** The home page's customer-service button, "buy or bargain": the agent's chat. */
    private fun consultFromHome(main: MainActivity): TaoAppPeerChatActivity {
        tap(main.findViewById<View>(com.draratra.home.R.id.tv_home_top_customer))
        settle()
        tap(windows(main).flatMap { views(it) }.first { it.id == com.draratra.base.R.id.ll_consult_goods && it.isShown })
        settle()
        return open(generateSequence { shadowOf(app).nextStartedActivity }.last())
    }

    /** The messages tab's system notice with [content], tapped: the consultation it links. */
    private fun fromNotice(main: MainActivity, content: String): TaoAppConsultDetailActivity {
        tap(main.findViewById<View>(com.draratra.account.R.id.menu_massage))
        settle()
        tap(main, content)
        return open(generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == TaoAppConsultDetailActivity::class.java.name })
    }

    private fun complaints(): List<JsonObject> = Backend.server.state().getAsJsonArray("complaints").map { it.asJsonObject }

    private fun consultations(): List<JsonObject> = Backend.server.state().getAsJsonArray("consultations").map { it.asJsonObject }
}
