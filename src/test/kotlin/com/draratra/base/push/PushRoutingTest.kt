package com.draratra.base.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.launcher.ARouter
import com.draratra.account.activity.main.MainActivity
import com.draratra.base.help.CacheManager
import com.draratra.base.help.UserManager
import com.draratra.message.taoactivity.TaoAppPeerChatActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.igexin.sdk.message.GTNotificationMessage
import host.Backend
import host.LostRoutes
import io.rong.imlib.RongIMClient
import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.ReceivedProfile
import io.rong.message.TextMessage
import io.rong.push.PushEventListener
import io.rong.push.PushType
import io.rong.push.RongPushClient
import io.rong.push.notification.PushNotificationMessage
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
import org.robolectric.shadows.ShadowBuild
import java.time.Duration
import com.draratra.account.R as AppR

@RunWith(RobolectricTestRunner::class)
class PushRoutingTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        Backend.server
        LostRoutes.paths.clear()
    }

    @Test
    fun getuiPayloadsSetTheBadgesOpenTheirScreenAndThePushIdReachesTheBackend() {   // J5
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val nav = controller.get().findViewById<BottomNavigationView>(AppR.id.bottom_navigation_view)
        settle()
        val getui = Robolectric.buildService(GameIntentService::class.java).create().get()
        assertFalse(nav.getBadge(AppR.id.menu_massage)?.isVisible == true)
        getui.onNotificationMessageArrived(app, payload("systemMsg"))
        assertEquals(true, nav.getBadge(AppR.id.menu_massage)?.isVisible)
        assertFalse(nav.getBadge(AppR.id.menu_mine)?.isVisible == true)
        getui.onNotificationMessageArrived(app, payload("minePublish"))
        assertEquals(true, nav.getBadge(AppR.id.menu_mine)?.isVisible)

        // a tapped order notice opens the chat about that order, marked unread
        getui.onNotificationMessageClicked(app, payload("peerChat?waiter_id=waiter_1000&order_no=NO7"))
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(TaoAppPeerChatActivity::class.java.name, chat.component?.className)
        assertEquals(listOf("waiter_1000", "sysMsgGoodsOrder", "NO7"), listOf("targetId", "source", "goodsOrder").map { chat.getStringExtra(it) })
        getui.onNotificationMessageClicked(app, payload("systemMsg"))
        assertEquals(3, shadowOf(app).nextStartedActivity.getIntExtra("index", -1))

        // the client id is kept, and the home tab uploads it for a signed-in user
        getui.onReceiveClientId(app, "cid-42")
        UserManager.saveToken("tok-10001-seed")
        controller.pause().resume()
        settle()
        val user = Backend.server.state().getAsJsonArray("users").map { it.asJsonObject }.first { it["id"].asString == "10001" }
        assertEquals("cid-42", user["_push_id"].asString)
    }

    @Test
    fun vendorPushOpensTheScreenItsPayloadOrConversationNames() {   // J5
        // MiPush and vivo notifications (through Getui) start the main screen with the payload
        Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("payload", "{\"type\":\"systemMsg\"}")).setup()
        settle()
        assertEquals(3, generateSequence { shadowOf(app).nextStartedActivity }.first { it.hasExtra("index") }.getIntExtra("index", -1))
        Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("payload", "{\"type\":\"minePublish\"}")).setup()
        settle()
        assertTrue(asked("/ModuleSell/MyIssueActivity2"))

        // through RongCloud's vendor channels the tap is a rong:// link to the conversation
        UserManager.saveToken("tok-10001-seed")
        UserManager.saveImToken("10001@rc-seed")
        val link = Uri.parse("rong://${app.packageName}/conversation/private?targetId=waiter_1000&isFromPush=true")
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        settle()
        val chat = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == TaoAppPeerChatActivity::class.java.name }
        assertEquals("waiter_1000", chat.getStringExtra("targetId"))
        // back on the main screen from the chat: the link is not opened again
        controller.pause().resume()
        settle()
        assertFalse(generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == TaoAppPeerChatActivity::class.java.name })
        // later taps while it stands: the list's link without options opens nothing, a chat's link its own chat
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("rong://${app.packageName}/conversationlist?isFromPush=true")))
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("rong://${app.packageName}/conversation/private?targetId=waiter_2000&isFromPush=true")))
        settle()
        val next = generateSequence { shadowOf(app).nextStartedActivity }.filter { it.component?.className == TaoAppPeerChatActivity::class.java.name }.toList()
        assertEquals(listOf("waiter_2000"), next.map { it.getStringExtra("targetId") })
    }

    @Test
    fun chatMessageFromSomeoneElsePostsANotificationWhoseTapOpensTheChat() {   // J5
        UserManager.saveToken("tok-10001-seed")
        CacheManager.setIsAgreePrivacy(true)
        UMInitUtil.isInit = false   // a new process: the main screen starts the IM SDK and its listener
        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        val user = UserManager.getUser()
        assertEquals("10001", user?.id)
        val text = TextMessage.obtain("在吗").apply { extra = "{\"userInfo\":{\"fromNick\":\"小安\"}}" }
        val message = Message.obtain("waiter_1000", Conversation.ConversationType.PRIVATE, text).apply {
            senderUserId = "waiter_1000"
            sentTime = System.currentTimeMillis()
        }
        receiveListeners().last().onReceivedMessage(message, ReceivedProfile())
        val notices = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        val notice = notices.last()
        assertEquals("聊天消息", notice.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("小安:在吗", notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // the user's own message (another device) posts nothing
        receiveListeners().last().onReceivedMessage(Message.obtain("waiter_1000", Conversation.ConversationType.PRIVATE, TextMessage.obtain("好的"))
            .apply { senderUserId = "10001"; sentTime = System.currentTimeMillis() }, ReceivedProfile())
        assertEquals(notices.size, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)

        notice.contentIntent.send()
        settle()
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(TaoAppPeerChatActivity::class.java.name, chat.component?.className)
        assertEquals("waiter_1000", chat.getStringExtra("targetId"))
    }

    @Test
    fun vendorTokensReachRongCloudWithoutTheirPrefix() {   // J5
        val tokens = mutableListOf<String>()
        RongPushClient.setPushEventListener(object : PushEventListener {
            override fun preNotificationMessageArrived(c: Context?, t: PushType?, m: PushNotificationMessage?) = false
            override fun afterNotificationMessageArrived(c: Context?, t: PushType?, m: PushNotificationMessage?) {}
            override fun onNotificationMessageClicked(c: Context?, t: PushType?, m: PushNotificationMessage?) = false
            override fun onThirdPartyPushState(t: PushType, action: String, resultCode: Long) {}
            override fun onTokenReceived(t: PushType?, token: String?) {
                tokens += "$t:$token"
            }
            override fun onTokenReportResult(r: PushType?, code: Int, t: PushType?, token: String?) {}
        })
        val getui = Robolectric.buildService(GameIntentService::class.java).create().get()
        for ((maker, token) in listOf("vivo" to "VV_v1", "Xiaomi" to "XM_x1", "OPPO" to "OP_o1", "HUAWEI" to "HW_h1", "Samsung" to "SS_s1")) {
            ShadowBuild.setManufacturer(maker)
            getui.onReceiveDeviceToken(app, token)
        }
        VivoPushReceiver().onReceiveRegId(app, "reg-9")   // vivo's own receiver hands its id on too
        assertEquals(listOf("VIVO:v1", "XIAOMI:x1", "OPPO:o1", "HUAWEI:h1", "VIVO:reg-9"), tokens)
    }

    /** Whether the app asked for the screen at this route: started it, or asked for one not in the build. */
    private fun asked(path: String): Boolean {
        val target = try {
            ARouter.getInstance().build(path).also { LogisticsCenter.completion(it) }.destination.name
        } catch (e: NoRouteFoundException) {
            null
        }
        return path in LostRoutes.paths || target != null && generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == target }
    }

    /** The receive listeners the RongCloud client hands incoming messages to. */
    @Suppress("UNCHECKED_CAST")
    private fun receiveListeners() = RongIMClient::class.java.getDeclaredField("receiveListeners")
        .apply { isAccessible = true }.get(null) as List<OnReceiveMessageWrapperListener>

    private fun payload(type: String) = GTNotificationMessage().apply {
        payload = "{\"jump_info\":{\"type\":\"$type\"}}"
    }

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }
}
