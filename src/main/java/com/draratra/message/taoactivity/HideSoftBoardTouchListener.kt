/*
 * RecyclerView item-touch listener that feeds every intercepted event to the given GestureDetector
 * and intercepts when the detector reports the event consumed.
 */
package com.draratra.message.taoactivity

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class HideSoftBoardTouchListener(private val gd: GestureDetector) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Returning true sends the rest of the gesture to onTouchEvent below, which ignores it.
        return gd.onTouchEvent(e)
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }
}
