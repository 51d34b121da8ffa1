/*
 * ViewPager whose swiping can be switched off; page changes through setCurrentItem always jump
 * without animation.
 */
package com.draratra.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class TaoAppNoScrollViewPager : ViewPager {
    /**
     * A null context fails here with a NullPointerException.
     */
    constructor(context: Context?) : super(context!!) {}

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (noScroll) false else super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (noScroll) false else super.onTouchEvent(ev)
    }

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }

    /**
     * Swiping starts disabled; setScroll stores its argument directly, so true blocks swipes and
     * false allows them.
     */
    private var noScroll = true
    fun setScroll(scroll: Boolean) {
        noScroll = scroll
    }
}
