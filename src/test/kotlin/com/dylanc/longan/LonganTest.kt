package com.dylanc.longan

import android.content.Intent
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LonganTest {
    @Test
    fun helpersWorkOnTheResumedActivity() {
        val other = Robolectric.buildActivity(ComponentActivity::class.java).setup().pause().get()
        val chat = Robolectric.buildActivity(ComponentActivity::class.java, Intent().putExtra("peerInfo", "p")).setup().get()
        // First use of Longan: the activity resumed before it is found, later ones are tracked.
        val peer: String? by chat.intentExtras("peerInfo")
        val missing: String? by chat.intentExtras("goodsInfo")
        assertEquals("p" to null, peer to missing)
        assertSame(chat, topActivity)

        val edit = EditText(chat).also { chat.setContentView(it) }
        edit.showKeyboard()
        assertTrue(edit.hasFocus() && shadowOf(chat.getSystemService(InputMethodManager::class.java)).isSoftInputVisible)

        makeCall("10086#1")
        val call = shadowOf(chat).nextStartedActivity
        assertEquals(Intent.ACTION_CALL to Uri.parse("tel:10086%231"), call.action to call.data)
        assertNull(shadowOf(other).nextStartedActivity)

        val next = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        assertSame(next, topActivity)
    }
}
