/*
 * Gives every item the same four offsets whatever its position, so neighbours end up twice the
 * horizontal value apart and edge items keep one horizontal value against the list's edge.
 */
package com.draratra.base.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a flex (wrapping) list: every item gets horizontal px on its left and right and
 * vertical px above and below.
 */
class TaoAppFlowLayoutSpacesDecoration(private val horizontal: Int, private val vertical: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(horizontal, vertical, horizontal, vertical)
    }
}
