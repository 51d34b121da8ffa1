/*
 * Exercises the base module's network layer against Backend.server. It covers error reports, the
 * common query parameters and when the device id joins them, a valid, replaced or banned token,
 * the toast for an unreachable host, and an image upload whose URL serves the bytes back. Calls
 * that need a ViewModel run through openScreen, which opens a CustomImagePreviewActivity and
 * launches on its mViewModel so that handleRequest's reactions run. settle then lets the reply and
 * the UI work finish.
 */
package com.draratra.base

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.draratra.base.activity.CustomImagePreviewActivity
import com.draratra.base.bean.TaoAppAIParams
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.help.CacheManager
import com.draratra.base.help.UserManager
import com.draratra.base.http.DataRepository
import com.draratra.base.image.CustomImagePreview
import com.draratra.base.utils.TaoAppOssUploadImage
import com.draratra.base.utils.TaoAppToastManager
import com.draratra.base.utils.TaoAppUtil
import host.Backend
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import host.tap
import host.views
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        Backend.server
        // each test is a new process, but the toast manager's "busy" flag outlives it in this JVM
        ReflectionHelpers.setField(TaoAppToastManager.instance, "isShowingToast", false)
    }

    @Test
    fun errorReportsReachTheBackend() {   // J68
        BaseApplication.appViewModel.reportError("融云连接失败", "rongcloud", 31004)
        settle()
        val fields = listOf("msg", "type", "code", "user_id")
        // Before a token is saved user_id goes out empty, and the code arrives as a string.
        assertEquals(listOf("融云连接失败", "rongcloud", "31004", ""), fields.map { Backend.server.reports().last().get(it).asString })

        UserManager.saveToken("tok-10001-seed")   // a signed-in user's report names the user
        BaseApplication.appViewModel.reportError("发送失败", "chat", 2)
        settle()
        assertEquals(listOf("发送失败", "chat", "2", "10001"), fields.map { Backend.server.reports().last().get(it).asString })
    }

    @Test
    fun callsCarryTheCommonParamsTheTokenAndDeviceIdOnlyAfterConsent() = runBlocking {   // J70
        // A known ANDROID_ID, so the device id in the params can be matched once consent is given.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-7")
        val before = DataRepository().getActivation("", "")
        assertEquals("1000" to true, before.status_code to before.data)
        val params = listOf("platform", "channel", "app_version", "version", "channel_key", "device_id")
        // Reads the newest activation the backend recorded and returns the six params in the order
        // of the list.
        fun sent() = Backend.server.state().getAsJsonArray("activations").last().asJsonObject.let { a -> params.map { a.get(it).asString } }
        val common = listOf("android", "1", "1000", TaoAppUtil.getAppVersionName(app), TaoAppUtil.getWalleChannel()!!)
        // Before consent device_id is sent empty, after the five common params.
        assertEquals(common + "", sent())

        CacheManager.setIsAgreePrivacy(true)
        DataRepository().getActivation("", "")
        // After consent ANDROID_ID becomes the device id and is also cached in CacheManager.
        assertEquals(common + "android-7", sent())
        assertEquals("android-7", CacheManager.getDeviceId())

        val guest = DataRepository().getUserInfoByToken()
        // Without a token the lookup answers 401, which is returned as is when no ViewModel
        // handles it.
        assertEquals("401" to "请先登录", guest.status_code to guest.message)
        UserManager.saveToken("tok-10001-seed")
        val user = DataRepository().getUserInfoByToken()
        assertEquals("1000" to "10001", user.status_code to user.data.id)
    }

    @Test
    fun staleTokenLogsOutAndAsksForLogin() {   // J70
        UserManager.saveToken("tok-10001-replaced")   // the seeded user signed in elsewhere since
        CacheManager.setIsAgreePrivacy(true)
        val events = Events().also { EventBus.getDefault().register(it) }
        try {
            val screen = openScreen()
            // Running the call through handleRequest in the ViewModel applies the app's reaction
            // to the answer, which the direct calls above do not.
            screen.mViewModel.run { launch { handleRequest(DataRepository().getUserInfoByToken()) { } } }
            settle()
            assertTrue(CacheManager.getIs401ErrorLogin())
            assertFalse(UserManager.isLogin())
            assertFalse(CacheManager.getIsAgreePrivacy())
            // distinct drops repeated posts; the order of first appearance must be the logout
            // event, then the login request.
            assertEquals(listOf(TaoAppEventBean("is_login_success", false), TaoAppEventBean("login", true)), events.got.distinct())
            assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        } finally {
            // Unregistering in finally keeps this subscriber from collecting later tests' events.
            EventBus.getDefault().unregister(events)
        }
    }

    @Test
    fun bannedAccountGetsTheRiskWarningAndCancelLogsOut() {   // J70
        UserManager.saveToken("tok-10002-seed")   // the seed's banned user
        val screen = openScreen()
        screen.mViewModel.run { launch { handleRequest(DataRepository().getUserInfoByToken()) { } } }
        settle()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf("风控警告！", "取消", "我要申诉")))
        // The banned account gets the warning dialog instead of a toast.
        assertFalse(ShadowToast.showedToast("账号已被停用"))

        tap(views(dialog.window!!.decorView).filterIsInstance<TextView>().first { it.text.toString() == "取消" })
        settle()
        assertFalse(UserManager.isLogin())
        // Cancel logs out and also closes the screen that made the call.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun unreachableServerShowsTheNetworkToast() {   // J70
        // Binding port 0 and closing the socket at once leaves a local port with nothing
        // listening, so the connection is refused.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        val screen = openScreen()
        screen.mViewModel.run {
            // dealClientMsg takes the full URL, so it can be aimed at the closed port.
            launch { DataRepository().dealClientMsg("http://127.0.0.1:$closedPort/api/aiService/dealClientMsg", TaoAppAIParams("1", "在吗")) }
        }
        settle()
        assertTrue(ShadowToast.showedToast(app.getString(R.string.network_error)))
    }

    /**
     * Collects every TaoAppEventBean posted on the default EventBus while it is registered.
     */
    class Events {
        val got = mutableListOf<TaoAppEventBean>()

        @Subscribe
        fun on(event: TaoAppEventBean) {
            got += event
        }
    }

    @Test
    fun anImageUploadReachesTheStoreAndItsUrlServesTheBytes() {   // the OSS upload of J41, J44, J51, J60, J62
        val file = File(app.cacheDir, "avatar.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        var uploaded: String? = null
        TaoAppOssUploadImage().initOss()
        TaoAppOssUploadImage().uploadImage("feedback", file.path, object : TaoAppOssUploadImage.UploadSuccessListener {
            override fun uploadSuccess(url: String) { uploaded = url }
            override fun uploadFail(message: String) { uploaded = "failed: $message" }
        })
        // Waits up to 100 settle rounds, skipping the rest once either listener has set uploaded.
        for (i in 1..100) if (uploaded == null) settle()
        // The message argument is uploaded itself, so a failure shows its text. A success must be
        // the backend URL, then the bucket, then the feedback folder.
        assertTrue(uploaded, uploaded!!.startsWith(Backend.server.url() + TaoAppOssUploadImage.BUCKET + "/feedback/"))
        // Reading the returned URL must give back the four bytes written.
        assertEquals(listOf<Byte>(1, 2, 3, 4), URL(uploaded).readBytes().toList())
    }

    /** A screen of the base module (TaoBaseVMBActivity) whose ViewModel makes the calls. */
    private fun openScreen(): CustomImagePreviewActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        CustomImagePreview.getInstance().setContext(caller).setImage(Backend.server.url() + "img/a.png").start()
        return Robolectric.buildActivity(CustomImagePreviewActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    /**
     * 100 ms of looper time and a 50 ms real sleep, 20 times, so network replies and the UI work
     * they post both complete.
     */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    private fun texts(v: View) = views(v).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
}
