/*
 * Checks the SMS login screen and the agreement screen, each opened through RouterManager. open()
 * runs the route, asserts the started intent's class and builds that activity from it. The login
 * test follows the screen's own checks in the order the code applies them: empty phone, captcha,
 * wrong code, unticked agreement, then a valid code. passCaptcha() answers the captcha by calling
 * the WebView's JavaScript bridge directly, and the local tap() settles after every tap so toasts
 * and replies are in place before each assertion.
 */
package com.draratra.taologin

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.login.R
import host.Backend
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        Backend.server
    }

    @Test
    fun smsLogin() {   // J9
        val a = open(TaoAppLoginActivity::class.java) { RouterManager.getInstance().openLoginActivity() }
        tap(a, R.id.tv_get_code)
        // With no number typed, get-code shows this toast and sends nothing.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast())

        val mobile = "13900001234"
        a.findViewById<TextView>(R.id.et_phone_num).text = mobile
        passCaptcha(a)
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast())
        // After a successful send the get-code button is no longer clickable.
        assertFalse(a.findViewById<View>(R.id.tv_get_code).isClickable)

        // Types a code sure to differ from the sent one: "0000", or "1111" when "0000" happens to
        // match.
        a.findViewById<TextView>(R.id.et_code).text = "0000".takeIf { it != Backend.server.sentCode(mobile) } ?: "1111"
        // Login is enabled once a code is typed, before the agreement is ticked; the agreement is
        // checked only on tap.
        assertTrue(a.findViewById<View>(R.id.bt_login).isEnabled)
        tap(a, R.id.bt_login)
        assertEquals("请先勾选隐私政策", ShadowToast.getTextOfLatestToast())
        tap(a, R.id.iv_agreement_check)
        tap(a, R.id.bt_login)
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(UserManager.isLogin())

        // The right code, read from the backend, now logs in.
        a.findViewById<TextView>(R.id.et_code).text = Backend.server.sentCode(mobile)
        tap(a, R.id.bt_login)
        assertTrue(UserManager.isLogin())
        assertTrue(UserManager.getToken()!!.startsWith("tok-"))
        assertTrue(UserManager.getImToken()!!.isNotEmpty())   // a new user gets an IM token too (J57's chat connects)
        assertTrue(a.isFinishing)
    }

    @Test
    fun agreementShowsTextForItsKey() {   // J10
        val a = open(TaoAppAgreementActivity::class.java) { RouterManager.getInstance().openAgreementActivity("user_agreement") }
        settle()
        assertTrue(a.findViewById<TextView>(R.id.tv_content).text.toString().contains("注册即表示同意本协议"))
        assertTrue(views(a.window.decorView).filterIsInstance<TextView>().any { it.text.toString() == "用户协议" })
    }

    /** Runs the route, checks it starts cls and brings that activity up. */
    private fun <T : Activity> open(cls: Class<T>, route: () -> Unit): T {
        route()
        // Fails here if the route started nothing or another class.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, next.component!!.className)
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    /** Taps "get code" and answers the captcha page the way its script does (randStr,ticket). */
    private fun passCaptcha(a: Activity) {
        tap(a, R.id.tv_get_code)
        val web = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<WebView>().first()
        val bridge = shadowOf(web).getJavascriptInterface("jsBridge")
        // The bridge's getData is called through reflection with a comma-separated pair, as the
        // page's script sends it.
        bridge.javaClass.getMethod("getData", String::class.java).apply { isAccessible = true }.invoke(bridge, "rand,ticket")
        settle()
    }

    /**
     * 10 rounds move the looper clock forward 1 s in all, with real sleeps so backend replies can
     * arrive.
     */
    private fun settle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    private fun tap(a: Activity, id: Int) {
        tap(a.findViewById<View>(id))
        settle()
    }
}
