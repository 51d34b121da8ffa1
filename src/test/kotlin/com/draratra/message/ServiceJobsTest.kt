package com.draratra.message

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import com.draratra.account.activity.main.MainActivity
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.disconnectIMConnect
import com.draratra.base.utils.TaoAppBaseUrlUtils
import com.draratra.base.bean.ComplainParams
import com.draratra.message.taoactivity.TaoAppComplainCustomerActivity
import com.draratra.message.taoactivity.TaoAppComplainMultiActivity
import com.draratra.message.taoactivity.TaoAppComplainResultActivity
import com.draratra.message.taoactivity.TaoAppConsultDetailActivity
import com.draratra.message.taoactivity.TaoAppPeerChatActivity
import com.draratra.message.taoactivity.TaoAppRetrieveGroupChatActivity
import com.google.gson.JsonObject
import host.Backend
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ServiceJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        Backend.server
    }

    @Test
    fun complaintNeedsAReasonThenIsFiled() {   // J62
        login("tok-10001-seed")
        RouterManager.getInstance().openComplainMultiActivity()
        val screen = Robolectric.buildActivity(TaoAppComplainMultiActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        settle()
        seen(screen, "服务态度", "交易问题", "回复慢")
        tap(screen, "提交")
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertTrue(complaints().isEmpty())
        tap(screen, "交易问题")
        tap(screen, "换绑")
        screen.findViewById<EditText>(R.id.et_feedback_content).setText("客服迟迟不处理换绑")
        tap(screen, "提交")
        val filed = complaints().single()
        assertEquals("客服迟迟不处理换绑", filed["complaint_content"].asString)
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
        val customer = Robolectric.buildActivity(TaoAppComplainCustomerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        settle()
        tap(customer, "提交")
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        customer.findViewById<EditText>(R.id.et_feedback_content).setText("态度敷衍")
        tap(customer, "提交")
        val against = complaints().last()
        assertEquals("waiter_1000", against["to_waiter_id"].asString)
        assertEquals("态度敷衍", against["complaint_content"].asString)
    }

    @Test
    fun consultationIsAskedAnsweredAndViewed() {   // J63
        login("tok-10007-seed")   // a buyer asks about goods 5001 of user 10001
        assertTrue(runBlocking { DataRepository().userConsultation("5001", "能便宜点吗") }.data == true)
        val id = consultations().last()["id"].asString
        login("tok-10001-seed")   // the seller answers with one of the quick replies
        val seller = openConsult(id, "1")
        seen(seller, "买家咨询", "能便宜点吗", "账号还在")
        tap(seller, "价格可小刀")
        assertEquals("价格可小刀", consultations().last()["seller_response"].asString)
        login("tok-10007-seed")
        val buyer = openConsult(id, "0")
        seen(buyer, "卖家回复", "能便宜点吗", "价格可小刀")
    }

    private fun openConsult(id: String, isBuy: String): TaoAppConsultDetailActivity {
        RouterManager.getInstance().openConsultDetailActivity(id, "5001", isBuy)
        return Robolectric.buildActivity(TaoAppConsultDetailActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get().also { settle() }
    }

    private fun login(token: String) {
        UserManager.saveToken(token)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
    }

    private fun complaints(): List<JsonObject> = Backend.server.state().getAsJsonArray("complaints").map { it.asJsonObject }

    private fun consultations(): List<JsonObject> = Backend.server.state().getAsJsonArray("consultations").map { it.asJsonObject }

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** The screen's views and those of a dialog it shows. */
    private fun shown(a: Activity): List<View> = views(a.window.decorView) +
        (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { views(it) } ?: emptyList())

    private fun texts(a: Activity) = shown(a).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString().trim() }

    private fun seen(a: Activity, vararg shown: String) {
        val all = texts(a)
        assertTrue(all.toString(), all.containsAll(shown.toList()))
    }

    private fun tap(a: Activity, text: String) {
        val v = shown(a).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" in ${texts(a)}")
        generateSequence<View>(v) { it.parent as? View }.first { it.isClickable }.performClick()
        settle()
    }
}
