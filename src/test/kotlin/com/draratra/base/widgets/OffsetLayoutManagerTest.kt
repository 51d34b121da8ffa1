package com.draratra.base.widgets

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OffsetLayoutManagerTest {

    /** The goods detail's picture list: rows of other heights, laid out again as their pictures come in. */
    @Test
    fun theScrollOffsetAddsTheHeightsOfTheRowsAboveTheFirstShown() {   // J17
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = TaoAppOffsetLinearLayoutManager(activity)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 10
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(activity)) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(-1, 100 + 10 * position)
                }
            }
        }
        activity.setContentView(list, ViewGroup.LayoutParams(-1, 300))
        frame()
        repeat(12) {
            list.scrollBy(0, 50)
            list.requestLayout()
            frame()
        }
        // rows 0 to 4 (100 + 110 + 120 + 130 + 140) stand above row 5, now at the top
        assertEquals(600, list.computeVerticalScrollOffset())
    }

    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
