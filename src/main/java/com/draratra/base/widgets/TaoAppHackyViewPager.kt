/*
 * Keeps touch interception from crashing the pager; both constructors only pass through to
 * ViewPager.
 */
package com.draratra.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that catches the IllegalArgumentException thrown from
 * onInterceptTouchEvent and ignores it.
 */
class TaoAppHackyViewPager : ViewPager {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            // Answering false means the pager does not intercept this event, so it goes on to the
            // child view.
            false
        }
    }
}
