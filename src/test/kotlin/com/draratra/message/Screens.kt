package com.draratra.message

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the message tests read and tap: a screen's views and those of a dialog it shows. */
object Screens {
    fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** The screen's views and those of a dialog it shows. */
    fun shown(a: Activity): List<View> = views(a.window.decorView) +
        (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { views(it) } ?: emptyList())

    fun texts(a: Activity) = shown(a).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString().trim() }

    fun seen(a: Activity, vararg shown: String) {
        val all = texts(a)
        assertTrue(all.toString(), all.containsAll(shown.toList()))
    }

    fun tap(a: Activity, text: String) {
        val v = shown(a).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" in ${texts(a)}")
        generateSequence<View>(v) { it.parent as? View }.first { it.isClickable }.performClick()
        settle()
    }
}
