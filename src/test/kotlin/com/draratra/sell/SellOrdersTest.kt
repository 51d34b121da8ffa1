package com.draratra.sell

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.launcher.ARouter
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.sell.taoactivity.TaoAppApplyRefundActivity
import com.draratra.sell.taoactivity.TaoAppMyBuyActivity
import com.draratra.sell.taoactivity.TaoAppMySellActivity
import com.draratra.sell.taoactivity.TaoAppOrderRepayActivity
import host.Backend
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import server.SellOrdersRoutes
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")   // room for every row of a list
class SellOrdersTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signedIn() {
        Backend.server
        LostRoutes.paths.clear()
        UserManager.saveToken("tok-10001-seed")
    }

    @Test
    fun aPaymentMarkedByTheProviderOpensTheResult() {   // J37: the status poll
        val a = open(TaoAppMyBuyActivity::class.java) { RouterManager.getInstance().openMyBuyActivity(1, false) }
        val row = rows(a).single { "套装2套" in texts(it) }
        row.findViewById<View>(R.id.tv_pay_now).performClick()
        settle()
        views(a.window.decorView).single { it.id == com.draratra.base.R.id.cl_wechat }.performClick()
        views(a.window.decorView).single { it.id == com.draratra.base.R.id.tv_pay }.performClick()
        settle()
        assertFalse(asked("/ModuleHome/PaySuccessActivity"))
        SellOrdersRoutes.markPaid(Backend.server, "D2026010100007")
        settle()
        assertTrue(asked("/ModuleHome/PaySuccessActivity"))
    }

    /** The rows of the list on the page shown. */
    private fun rows(a: FragmentActivity): List<View> {
        val list = views(a.window.decorView).filterIsInstance<RecyclerView>()
            .single { it.isShown && it.getGlobalVisibleRect(Rect()) && it.id in listOf(R.id.rv_buy, R.id.rv_sell, R.id.recycler_view, R.id.rv_msg) }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Runs the route, checks it starts cls and brings that activity up. */
    private fun <T : Activity> open(cls: Class<T>, route: () -> Unit): T {
        route()
        return started(cls)
    }

    private fun <T : Activity> started(cls: Class<T>): T {
        val next = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, next.component!!.className)
        return Robolectric.buildActivity(cls, next).setup().get().also { settle() }
    }

    /** Whether the app asked for the screen at this route: started it, or asked for one not in the build. */
    private fun asked(path: String): Boolean {
        val target = try {
            ARouter.getInstance().build(path).also { LogisticsCenter.completion(it) }.destination.name
        } catch (e: NoRouteFoundException) {
            null
        }
        return path in LostRoutes.paths || target != null && shadowOf(app).nextStartedActivity?.component?.className == target
    }

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts(v: View) = views(v).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }.map { it.text.toString() }
}
