/*
 * Helpers the message tests share. Screens reads what is shown across a screen's windows and finds
 * an order's chat button. OpenScreens tracks the activities a test builds, so leave can tear them
 * down newest first before the next login.
 */
package com.draratra.message

import android.app.Activity
import android.content.Intent
import com.draratra.account.activity.main.MainActivity
import com.draratra.base.help.CacheManager
import com.draratra.base.help.UserManager
import com.draratra.base.taoext.disconnectIMConnect
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draratra.base.bean.TaoAppOrderBuyBean
import android.widget.TextView
import host.settle
import host.views
import host.windows
import org.junit.Assert.assertTrue

/** What the message tests read: the texts shown on a screen's windows (its own, its dialogs' and pop-ups'). */
object Screens {
    /**
     * Only shown TextViews, trimmed, from the activity's own window and from any dialogs or
     * pop-ups over it.
     */
    fun texts(a: Activity) = windows(a).flatMap { views(it) }.filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString().trim() }

    fun seen(a: Activity, vararg shown: String) {
        val all = texts(a)
        // Each expected text must equal one shown text whole; on failure every shown text is
        // printed.
        assertTrue(all.toString(), all.containsAll(shown.toList()))
    }

    /** In "我买到的" or "我卖出的": the order's row scrolled into sight, and its chat button (联系客服, 立即验号, 协助换绑, ...). */
    fun orderButton(orders: Activity, order: String): View {
        fun rows(list: RecyclerView) = (list.adapter as? BaseQuickAdapter<*, *>)?.data.orEmpty()
        // The list is the first shown one whose adapter data holds a row with the order number.
        val list = windows(orders).flatMap { views(it) }.filterIsInstance<RecyclerView>()
            .first { it.isShown && rows(it).any { row -> (row as? TaoAppOrderBuyBean)?.order_no == order } }
        val at = rows(list).indexOfFirst { (it as TaoAppOrderBuyBean).order_no == order }
        list.scrollToPosition(at)
        host.settle()
        val row = list.findViewHolderForAdapterPosition(at)!!.itemView
        // A row shows one of two buttons; the first shown one is returned, and first throws if
        // neither is shown.
        return listOf(R.id.tv_contact_customer, R.id.tv_contact_experience).mapNotNull { row.findViewById<View>(it) }.first { it.isShown }
    }
}

/** The screens a message test has open, newest last; [leave] closes them as the user backs out. */
abstract class OpenScreens {
    protected val opened = mutableListOf<ActivityController<*>>()

    protected inline fun <reified T : Activity> open(intent: Intent? = null): T {
        // The class built is always T, whatever component the intent names.
        val controller = if (intent == null) Robolectric.buildActivity(T::class.java) else Robolectric.buildActivity(T::class.java, intent)
        opened += controller
        // The controller is recorded before setup, so leave destroys it too; the two settles let
        // posted work finish.
        return controller.setup().get().also { settle(); settle() }
    }

    /** Backs out of every open screen and logs the IM out. */
    protected fun leave() {
        // Newest first, each paused, stopped and destroyed, as when backing out.
        opened.reversed().forEach { it.pause().stop().destroy() }
        opened.clear()
        settle()
        disconnectIMConnect()
    }

    /** Logs in with a seeded token as the app does on start (MainActivity refreshes the user and the IM token). */
    protected fun login(token: String): MainActivity {
        CacheManager.setIsAgreePrivacy(true)   // agreed at first start: the IM starts with the main screen
        UserManager.saveToken(token)
        return open<MainActivity>()
    }
}
