/*
 * Wraps LinearLayoutManager's layout pass so that only an IndexOutOfBoundsException from it is
 * caught and printed; any other exception still propagates.
 */
package com.draratra.base.widgets

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager that survives the "Inconsistency detected" IndexOutOfBoundsException a
 * chat list can hit when its data changes during a layout pass: that pass is skipped and the next
 * one lays the list out again.
 */
class TaoAppFixedLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // The pass just returns and leaves the children as they were until RecyclerView runs
            // another layout.
            e.printStackTrace()
        }
    }
}
