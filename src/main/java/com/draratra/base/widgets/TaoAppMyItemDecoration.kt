/*
 * Works out each item's column as its position modulo spanCount, which assumes every item fills
 * exactly one span.
 */
package com.draratra.base.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid gaps of space px between columns and between rows, none at the outer edges. With 3 columns
 * and a 9px space each item gives up 6px in total, so the columns stay equally wide.
 */
class TaoAppMyItemDecoration(private val space: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Positions below zero, such as a view being removed, and a spanCount of zero or less get
        // no offsets.
        if (position < 0 || spanCount <= 0) return
        val column = position % spanCount
        outRect.left = column * space / spanCount
        outRect.right = space - (column + 1) * space / spanCount
        // The first spanCount positions form the top row and get no top gap.
        outRect.top = if (position >= spanCount) space else 0
    }
}
