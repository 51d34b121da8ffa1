/*
 * Feeds each touch event the RecyclerView offers for interception to a GestureDetector, so the
 * detector sees item gestures.
 */
package com.draratra.message.taoactivity

import android.view.GestureDetector
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class TaoAppRetrieveGroupChatTouchListener(private val gd: GestureDetector) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Returning true makes the RecyclerView send the rest of the gesture to onTouchEvent
        // below, which ignores it.
        return gd.onTouchEvent(e)
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        
    }
}
