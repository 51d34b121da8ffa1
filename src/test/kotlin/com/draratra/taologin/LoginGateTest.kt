/*
 * Checks the places where the app stops a guest or a bad session: the messages tab and home's
 * customer-service button, an expired token, and a banned account. Screens are never followed
 * through other helpers; started() only asserts the next recorded intent and returns it, and
 * smsLogin() builds the login activity from that intent and logs in with the code the backend
 * recorded. nav() and shown() tell which bottom tab and which container fragment are current.
 * settle() here advances the main looper and also sleeps in real time, so replies from the
 * backend's threads can arrive.
 */
package com.draratra.taologin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.draratra.account.activity.main.MainActivity
import com.draratra.base.dialog.ConsultSelectDialog
import com.draratra.base.help.CacheManager
import com.draratra.base.help.UserManager
import com.draratra.home.taofragment.TaoHomeFragment
import com.draratra.login.R
import com.draratra.message.taofragment.TaoAppMessageFragment
import com.draratra.mine.taofragment.TaoAppMineFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import host.Backend
import host.tap
import host.views
import host.LostRoutes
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
import java.time.Duration
import com.draratra.account.R as AppR

@RunWith(RobolectricTestRunner::class)
class LoginGateTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The seeded user's mobile; token() maps it to the token the backend issues at login.
     */
    private val seedMobile = "13800000001"

    @Before
    fun backend() {
        Backend.server
        // Cleared so the appeal check sees only routes requested during this test.
        LostRoutes.paths.clear()
    }

    @Test
    fun messagesTabAsGuestFallsBackToSmsLoginAndReturnsLoggedIn() {   // J8
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // Setting selectedItemId runs the navigation listener the same way a tap on the Messages
        // item does.
        nav(main).selectedItemId = AppR.id.menu_massage
        settle()
        // the one-click stand-in answers "not available": the code's own fallback opens the SMS login
        assertFalse(UserManager.isLogin())
        val login = smsLogin(started(TaoAppLoginActivity::class.java), seedMobile)
        assertTrue(login.isFinishing)   // back to the gate's screen
        assertTrue(UserManager.isLogin())
        // The session token must be the one the backend now holds as current for this mobile.
        assertEquals(token(seedMobile), UserManager.getToken())
        assertTrue(shown(main) is TaoAppMessageFragment)
        // the notices page heard the login and shows the user's notices from the backend
        val titles = Backend.server.state().getAsJsonArray("messages").map { it.asJsonObject }
            .filter { it["user_id"].asString == "10001" }.map { it["title"].asString }
        // Every title the backend holds for user 10001 must be shown on the notices page.
        assertTrue(texts(main).containsAll(titles))

        // home's customer-service button is a gate too: now logged in it offers the consultation
        nav(main).selectedItemId = AppR.id.menu_home
        settle()
        tap(main.findViewById<View>(com.draratra.home.R.id.tv_home_top_customer))
        settle()
        assertTrue(views(main.window.decorView).any { it is ConsultSelectDialog && it.isShown })
        // Logged in, the button shows a dialog and starts no activity.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun homeCustomerServiceAsGuestAsksForLogin() {   // J8
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        tap(main.findViewById<View>(com.draratra.home.R.id.tv_home_top_customer))
        settle()
        // Asserts that the login screen is the next activity started.
        started(TaoAppLoginActivity::class.java)
    }

    @Test
    fun expiredSessionLogsOutAndLoginReopensTheFirstTab() {   // J11
        UserManager.saveToken("tok-10001-replaced")   // the seeded user signed in elsewhere since
        CacheManager.setIsAgreePrivacy(true)
        // Index 4 opens the main screen on the Mine tab.
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("index", 4)).setup()
        val main = controller.get()
        settle()   // getUserInfoByToken is answered 401
        assertTrue(shown(main) is TaoAppMineFragment)
        assertFalse(UserManager.isLogin())
        // The logout after the 401 also resets the privacy-agreement flag.
        assertFalse(CacheManager.getIsAgreePrivacy())
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())

        smsLogin(started(TaoAppLoginActivity::class.java), seedMobile)
        assertEquals(token(seedMobile), UserManager.getToken())
        assertFalse(CacheManager.getIs401ErrorLogin())
        val back = started(MainActivity::class.java)
        // After login the app starts MainActivity again with index 0.
        assertEquals(0, back.getIntExtra("index", -1))
        // The new intent is delivered to the existing main screen, the way a single-top start
        // reaches it.
        controller.newIntent(back)
        settle()
        assertEquals(AppR.id.menu_home, nav(main).selectedItemId)
        assertTrue(shown(main) is TaoHomeFragment)
    }

    @Test
    fun bannedAccountGetsTheBanDialogWhoseAppealOpensTheAppealService() {   // J11
        UserManager.saveToken("tok-10002-seed")   // the seed's banned user
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // The ban dialog is the latest dialog the screen showed.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf("风控警告！", "我要申诉")))
        tap(views(dialog.window!!.decorView).filterIsInstance<TextView>().first { it.text.toString() == "我要申诉" })
        settle()
        val appeal = "/ModuleMine/SellServiceActivity"
        val intent = shadowOf(app).nextStartedActivity
        // Passes either when the appeal route is missing from the build and was recorded, or when
        // an activity was started with the appeal url extra.
        assertTrue(appeal in LostRoutes.paths || intent?.getStringExtra("url") == "account_appeal")
        assertTrue(UserManager.isLogin())   // appealing keeps the session; the screen closes
        assertTrue(main.isFinishing)
    }

    /** The next started activity, which must be of this class (duplicates of it are dropped). */
    private fun <T : Activity> started(cls: Class<T>): Intent {
        // Fails unless the next recorded intent is for this class.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, next?.component?.className)
        // Later intents for the same class are dropped so they do not trip the next started()
        // check.
        while (shadowOf(app).peekNextStartedActivity()?.component?.className == cls.name) shadowOf(app).nextStartedActivity
        return next
    }

    /** Brings the login screen up and logs in there with the code the backend sent. */
    private fun smsLogin(intent: Intent, mobile: String): Activity {
        val a = Robolectric.buildActivity(TaoAppLoginActivity::class.java, intent).setup().get()
        // The phone number is typed before get-code, since the code is sent to it.
        a.findViewById<TextView>(R.id.et_phone_num).text = mobile
        tap(a.findViewById<View>(R.id.tv_get_code))
        settle()
        val web = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<WebView>().first()
        val bridge = shadowOf(web).getJavascriptInterface("jsBridge")
        // getData is called through reflection as the captcha page's script would, with a
        // comma-separated "rand,ticket" pair; isAccessible is set so the call also works when the
        // bridge's class is not public.
        bridge.javaClass.getMethod("getData", String::class.java).apply { isAccessible = true }.invoke(bridge, "rand,ticket")
        settle()
        // Reads the code the backend recorded for this mobile and types it in.
        a.findViewById<TextView>(R.id.et_code).text = Backend.server.sentCode(mobile)
        tap(a.findViewById<View>(R.id.iv_agreement_check))
        settle()   // the screen's taps share one listener that drops a tap within 300 ms of the last
        tap(a.findViewById<View>(R.id.bt_login))
        settle()
        return a
    }

    private fun token(mobile: String) = Backend.server.state().getAsJsonArray("users").map { it.asJsonObject }
        .first { it["mobile"].asString == mobile }["current_token"].asString

    private fun nav(a: Activity) = a.findViewById<BottomNavigationView>(AppR.id.bottom_navigation_view)

    private fun shown(a: FragmentActivity) =
        a.supportFragmentManager.fragments.single { it.id == AppR.id.fl_container && !it.isHidden }

    /**
     * 20 rounds move the looper clock forward 2 s in all, with about 1 s of real sleep so
     * background network threads can answer.
     */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    /**
     * Unlike the sell tests, empty texts are kept, so only shown-ness filters.
     */
    private fun texts(v: View) = views(v).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    private fun texts(a: Activity) = texts(a.window.decorView)
}
