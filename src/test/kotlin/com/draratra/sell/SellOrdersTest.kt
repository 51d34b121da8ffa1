package com.draratra.sell

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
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
import com.draratra.sell.taoactivity.TaoAppSellRecordFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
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
import org.robolectric.shadows.ShadowToast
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

    @Test
    fun myPurchasesByStatusTab() {   // J35
        UserManager.saveToken("tok-10008-seed")
        val a = open(TaoAppMyBuyActivity::class.java) { RouterManager.getInstance().openMyBuyActivity(0, false) }
        val tabs = a.findViewById<TabLayout>(R.id.tabLayout)
        tabs.getTabAt(3)!!.select()   // 已换绑
        settle()
        assertTrue(rows(a).single().let { texts(it).containsAll(listOf("换绑中", "￥82.00")) })
        tabs.getTabAt(2)!!.select()   // 已支付
        settle()
        assertTrue(rows(a).any { "￥83.00" in texts(it) && "验号中" in texts(it) })
        assertFalse(rows(a).any { "￥82.00" in texts(it) })
    }

    @Test
    fun mySalesByStatusTab() {   // J36
        UserManager.saveToken("tok-10008-seed")
        val a = open(TaoAppMySellActivity::class.java) { RouterManager.getInstance().openMySellActivity(0) }
        a.findViewById<RadioButton>(R.id.rb_sell_finished).performClick()   // 已完成
        settle()
        assertTrue(salesPage(a).any { "￥84.00" in texts(it) && "已完成" in texts(it) })
        assertFalse(salesPage(a).any { "￥85.00" in texts(it) })
        a.findViewById<RadioButton>(R.id.rb_sell_trading).performClick()   // 交易中
        settle()
        assertTrue(salesPage(a).any { "￥85.00" in texts(it) })
        assertFalse(salesPage(a).any { "￥84.00" in texts(it) })
    }

    @Test
    fun refundNeedsAReasonThenGoesToTheOrder() {   // J38
        UserManager.saveToken("tok-10008-seed")
        val a = open(TaoAppMyBuyActivity::class.java) { RouterManager.getInstance().openMyBuyActivity(0, false) }   // 全部
        rows(a).single { "￥81.00" in texts(it) }.findViewById<View>(R.id.tv_apply_refund).performClick()
        val r = started(TaoAppApplyRefundActivity::class.java)
        val commit = r.findViewById<TextView>(R.id.tv_commit_apply)
        r.findViewById<EditText>(R.id.et_reason).setText("卖家一直不回消息")
        assertFalse(commit.isEnabled)   // no reason picked: the screen keeps submit off
        assertEquals("1", order("D2026010100081")["status"].asString)

        tap(views(r.window.decorView).filterIsInstance<TextView>().single { it.isShown && it.text.toString() == "卖家联系不上" })
        assertTrue(commit.isEnabled)
        commit.performClick()
        settle()
        assertTrue(ShadowToast.showedToast("退款提交成功，客服将尽快审核"))
        val o = order("D2026010100081")
        assertEquals("6", o["status"].asString)
        assertEquals("卖家联系不上", o["refund"].asJsonObject["reason"].asString)
        assertEquals("卖家一直不回消息", o["refund"].asJsonObject["desc"].asString)
        assertTrue(r.isFinishing)
    }

    private fun order(no: String): JsonObject =
        Backend.server.state().getAsJsonArray("orders").map { it.asJsonObject }.single { it["order_no"].asString == no }

    /** As a touch reaches it: the first clickable view from v up. */
    private fun tap(v: View) = generateSequence(v) { it.parent as? View }.first { it.isClickable }.performClick()

    /** The rows of the sales page the pager has selected. */
    private fun salesPage(a: TaoAppMySellActivity): List<View> {
        val pager = a.findViewById<ViewPager>(R.id.vp_sell)
        val page = a.supportFragmentManager.fragments.filterIsInstance<TaoAppSellRecordFragment>()
            .single { (pager.adapter as FragmentPagerAdapter).getItem(pager.currentItem) === it }
        val list = views(page.requireView()).filterIsInstance<RecyclerView>().single { it.id == R.id.rv_sell }
        return (0 until list.childCount).map { list.getChildAt(it) }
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
        val next = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == cls.name }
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
