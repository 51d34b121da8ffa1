package com.draratra.sell

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.core.LogisticsCenter
import com.draratra.account.activity.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.launcher.ARouter
import com.draratra.base.help.UserManager
import com.draratra.sell.taoactivity.TaoAppApplyRefundActivity
import com.draratra.sell.taoactivity.TaoAppMyBuyActivity
import com.draratra.sell.taoactivity.TaoAppMySellActivity
import com.draratra.sell.taoactivity.TaoAppOrderRepayActivity
import com.draratra.sell.taoactivity.TaoAppSellRecordFragment
import com.google.gson.JsonObject
import host.Backend
import host.settle
import host.tap
import host.views
import host.windows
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

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")   // room for every row of a list
class SellOrdersTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signedIn() {
        Backend.server
        LostRoutes.paths.clear()
    }

    @Test
    fun aPaymentMarkedByTheProviderOpensTheResult() {   // J37: the order's page, its pay button and the status poll
        val buys = myBuys("tok-10001-seed")
        tap(buys, "待支付")
        tap(rows(buys).single { "套装2套" in texts(it) })
        val order = started(TaoAppOrderRepayActivity::class.java)
        assertTrue(texts(order.window.decorView).containsAll(listOf("订单详情", "D2026010100007")))
        tap(order, "立即支付")
        tap(shown(order, com.draratra.base.R.id.cl_wechat))
        tap(shown(order, com.draratra.base.R.id.tv_pay))
        settle()
        assertFalse(asked("/ModuleHome/PaySuccessActivity"))
        SellOrdersRoutes.markPaid(Backend.server, "D2026010100007")
        settle()
        settle()
        assertTrue(asked("/ModuleHome/PaySuccessActivity"))
    }

    @Test
    fun aRefundIsAskedFromTheOrdersPage() {   // J37: the refund button of a paid order's page
        val buys = myBuys("tok-10008-seed")
        tap(rows(buys).single { "￥82.00" in texts(it) })
        val order = started(TaoAppOrderRepayActivity::class.java)
        tap(order, "申请退款")
        assertEquals("D2026010100082", started(TaoAppApplyRefundActivity::class.java).intent.getStringExtra("orderNo"))
    }

    @Test
    fun myPurchasesByStatusTab() {   // J35
        val a = myBuys("tok-10008-seed")
        tap(a, "已换绑")
        assertTrue(rows(a).single().let { texts(it).containsAll(listOf("换绑中", "￥82.00")) })
        tap(a, "已支付")
        assertTrue(rows(a).any { "￥83.00" in texts(it) && "验号中" in texts(it) })
        assertFalse(rows(a).any { "￥82.00" in texts(it) })
    }

    @Test
    fun mySalesByStatusTab() {   // J36
        tap(mineTab("tok-10008-seed"), "我卖出的")
        val a = started(TaoAppMySellActivity::class.java)
        tap(a.findViewById<View>(R.id.rb_sell_finished))   // 已完成
        settle()
        assertTrue(salesPage(a).any { "￥84.00" in texts(it) && "已完成" in texts(it) })
        assertFalse(salesPage(a).any { "￥85.00" in texts(it) })
        tap(a.findViewById<View>(R.id.rb_sell_trading))   // 交易中
        settle()
        assertTrue(salesPage(a).any { "￥85.00" in texts(it) })
        assertFalse(salesPage(a).any { "￥84.00" in texts(it) })
    }

    @Test
    fun refundNeedsAReasonThenGoesToTheOrder() {   // J38
        val a = myBuys("tok-10008-seed")   // 全部
        tap(rows(a).single { "￥81.00" in texts(it) }.findViewById<View>(R.id.tv_apply_refund))
        val r = started(TaoAppApplyRefundActivity::class.java)
        val commit = r.findViewById<TextView>(R.id.tv_commit_apply)
        val reason = r.findViewById<EditText>(R.id.et_reason)
        tap(reason)
        reason.setText("卖家一直不回消息")
        assertFalse(commit.isEnabled)   // no reason picked: the screen keeps submit off
        assertEquals("1", order("D2026010100081")["status"].asString)

        tap(r, "卖家联系不上")
        assertTrue(commit.isEnabled)
        tap(r, "卖家原因")   // the group already shown: the reason stays picked
        assertTrue(commit.isEnabled)
        tap(commit)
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

    /** The main screen on the Mine tab, for this session's token. */
    private fun mineTab(token: String): MainActivity {
        UserManager.saveToken(token)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        tap(main.findViewById<BottomNavigationView>(com.draratra.account.R.id.bottom_navigation_view)
            .findViewById<View>(com.draratra.account.R.id.menu_mine))
        settle()
        return main
    }

    /** My purchases, from the Mine tab's entry. */
    private fun myBuys(token: String): TaoAppMyBuyActivity {
        tap(mineTab(token), "我买到的")
        return started(TaoAppMyBuyActivity::class.java)
    }

    /** The shown view with this id on the activity's windows (its pop-ups too). */
    private fun shown(a: Activity, id: Int): View = windows(a).flatMap { views(it) }.single { it.id == id && it.isShown }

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

    private fun <T : Activity> started(cls: Class<T>): T {
        settle()
        val next = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == cls.name }
        return Robolectric.buildActivity(cls, next).setup().get().also { settle(); settle() }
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

    private fun texts(v: View) = views(v).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }.map { it.text.toString() }
}
