/*
 * Checks under Robolectric that PluginActivity shows a single empty FrameLayout that fills the
 * screen in both directions.
 */
package com.draratra.plugins.sample

import android.view.ViewGroup
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PluginActivityTest {
    @Test
    fun showsItsEmptyFullScreenLayout() {   // J76
        val activity = Robolectric.buildActivity(PluginActivity::class.java).setup().get()
        // The first child of android.R.id.content is the root of the activity's own layout.
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        assertTrue(content is FrameLayout)
        assertEquals(0, (content as FrameLayout).childCount)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, content.layoutParams.width)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, content.layoutParams.height)
    }
}
