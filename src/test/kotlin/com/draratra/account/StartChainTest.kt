/*
 * Follows the app's start from the application object through the splash and welcome screens. It
 * checks that the reporting and push SDKs start only after privacy consent. It also checks that
 * the welcome screen's two buttons store the choice and then open the main screen or end the
 * process. fromLauncherToWelcome replays the launcher intent and settle lets posted and background
 * work land. catchExit installs a temporary SecurityManager that turns System.exit into a returned
 * status.
 */
package com.draratra.account

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.draratra.account.activity.main.MainActivity
import com.draratra.base.BaseApplication
import com.draratra.base.help.CacheManager
import com.draratra.base.push.UMInitUtil
import host.Backend
import host.Reporting
import host.tap
import host.views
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartChainTest {

    /**
     * Robolectric's application is the app's BaseApplication, so onCreate can be called again to
     * replay the start.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    @Before
    fun backend() {
        // Reading Backend.server runs its getter before each test, so whatever it sets up exists
        // before the app makes calls.
        Backend.server
    }

    @Test
    fun sdksStartOnlyAfterPrivacyConsent() {   // J1
        UMInitUtil.isInit = false
        Reporting.calls.clear()
        // Without consent onCreate only pre-initialises the reporter and creates the notification
        // channels, and UMInitUtil stays uninitialised.
        app.onCreate()
        assertFalse(UMInitUtil.isInit)
        assertEquals(listOf("preInit"), Reporting.calls)
        assertFalse(CacheManager.getIs401ErrorLogin())
        val channels = app.getSystemService(NotificationManager::class.java).notificationChannels.map { it.id }
        assertTrue(channels.containsAll(listOf("chat", "systemMessage")))

        CacheManager.setIsAgreePrivacy(true)
        // The second onCreate adds its own preInit and then init and crash, so the list holds both
        // runs in order.
        app.onCreate()
        assertTrue(UMInitUtil.isInit)
        assertEquals(listOf("preInit", "preInit", "init", "crash"), Reporting.calls)
    }

    @Test
    fun firstStartAsksForConsentAndAgreeGoesOn() {   // J2
        val welcome = fromLauncherToWelcome()
        assertTrue(texts(welcome).contains("用户隐私政策概要"))
        tap(welcome, "同意")
        assertTrue(CacheManager.getIsAgreePrivacy())
        assertFalse(CacheManager.isFirstUse())
        assertNotNull(CacheManager.getDeviceId())
        assertEquals("1", CacheManager.getIsShowFloatView())
        assertTrue(welcome.isFinishing)
        // the main screen (ARouter /app/MainActivity) starts next
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
    }

    @Test
    fun declineEndsTheApp() {   // J2
        val welcome = fromLauncherToWelcome()
        // The decline button asks the JVM to exit with status 0, and catchExit turns that into a
        // return value so the test JVM survives.
        val exit = catchExit { tap(welcome, "拒绝") }
        assertEquals(0, exit)
        assertFalse(CacheManager.getIsAgreePrivacy())
        assertTrue(CacheManager.isFirstUse())
    }

    @Test
    fun afterConsentNoDialogIsShown() {
        CacheManager.setIsAgreePrivacy(true)
        CacheManager.saveFirstUse(false)
        val welcome = fromLauncherToWelcome()
        assertFalse(texts(welcome).contains("用户隐私政策概要"))
        assertTrue(welcome.isFinishing)
    }

    /** The launcher intent starts the splash, which hands on to the welcome screen and finishes. */
    private fun fromLauncherToWelcome(): Activity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(TaoSplashActivity::class.java, launch).setup().get()
        assertTrue(splash.isFinishing)
        // The splash starts the next screen by an explicit intent, which Robolectric records
        // instead of launching, so the test builds that activity itself.
        val next: Intent = shadowOf(app).nextStartedActivity
        assertEquals(TaoWelcomeActivity::class.java.name, next.component!!.className)
        val welcome = Robolectric.buildActivity(TaoWelcomeActivity::class.java, next).setup().get()
        settle()   // getConfig answered by the backend stand-in, then the 500 ms delay
        return welcome
    }

    /**
     * Each round gives the main looper 100 ms of shadow time and then sleeps 50 ms of real time so
     * background threads can post their replies; 20 rounds cover the welcome screen's delay.
     */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    /**
     * Only shown TextViews count, so text in hidden views cannot satisfy a contains check.
     */
    private fun texts(a: Activity) = views(a.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** Runs block and returns the status it asked the JVM to exit with, or null. */
    @Suppress("DEPRECATION", "removal")
    private fun catchExit(block: () -> Unit): Int? {
        // A local exception type carries the exit status out of checkExit to the catch below.
        class Exit(val status: Int) : SecurityException()
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            /**
             * Every other permission check passes, so the installed manager blocks nothing but
             * exit.
             */
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) = throw Exit(status)
        })
        try {
            block()
        } catch (e: Exit) {
            return e.status
        } finally {
            // The previous manager is restored in finally, also when block throws something other
            // than Exit.
            System.setSecurityManager(previous)
        }
        // Reaching here means block finished without asking to exit.
        return null
    }
}
