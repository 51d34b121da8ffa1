/*
 * LinkMovementMethod that can stop finger moves over a TextView from reaching link handling. It is
 * shared as one lazily created instance.
 */
package com.draratra.base.widgets

import android.text.NoCopySpan
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.MotionEvent
import android.widget.TextView

class TaoAppOverLinkMovementMethod : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_MOVE) { // 当前手指按在TextView上滑动屏幕
            if (!canScroll) { // 如果不需要滑动屏幕，则将事件拦截
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {
        /**
         * Held in the companion, so it applies to every instance at once; false by default.
         */
        var canScroll = false
        private var sInstance: TaoAppOverLinkMovementMethod? = null
        private val FROM_BELOW: Any = NoCopySpan.Concrete()
        val instance: MovementMethod?
            get() {
                if (sInstance == null) sInstance = TaoAppOverLinkMovementMethod()
                return sInstance
            }
    }
}
