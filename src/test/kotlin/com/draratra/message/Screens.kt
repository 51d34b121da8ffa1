package com.draratra.message

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draratra.base.bean.TaoAppOrderBuyBean
import android.widget.TextView
import host.views
import host.windows
import org.junit.Assert.assertTrue

/** What the message tests read: the texts shown on a screen's windows (its own, its dialogs' and pop-ups'). */
object Screens {
    fun texts(a: Activity) = windows(a).flatMap { views(it) }.filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString().trim() }

    fun seen(a: Activity, vararg shown: String) {
        val all = texts(a)
        assertTrue(all.toString(), all.containsAll(shown.toList()))
    }

    /** In "我买到的" or "我卖出的": the order's row scrolled into sight, and its chat button (联系客服, 立即验号, 协助换绑, ...). */
    fun orderButton(orders: Activity, order: String): View {
        fun rows(list: RecyclerView) = (list.adapter as? BaseQuickAdapter<*, *>)?.data.orEmpty()
        val list = windows(orders).flatMap { views(it) }.filterIsInstance<RecyclerView>()
            .first { it.isShown && rows(it).any { row -> (row as? TaoAppOrderBuyBean)?.order_no == order } }
        val at = rows(list).indexOfFirst { (it as TaoAppOrderBuyBean).order_no == order }
        list.scrollToPosition(at)
        host.settle()
        val row = list.findViewHolderForAdapterPosition(at)!!.itemView
        return listOf(R.id.tv_contact_customer, R.id.tv_contact_experience).mapNotNull { row.findViewById<View>(it) }.first { it.isShown }
    }
}
