/*
 * A ViewPager whose swiping can be switched off. While noScroll is true, both touch hooks return
 * false without reaching ViewPager, and setCurrentItem always jumps without animation.
 */
package com.draratra.message.taocommon

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class TaoAppNoScrollViewPager : ViewPager {

    /**
     * The context!! calls throw NullPointerException when a null context is passed.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?) : super(context!!)

    private var noScroll = true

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
     * The argument is stored unchanged as noScroll, so passing true blocks swiping and false
     * enables it.
     */
    fun setScroll(scroll: Boolean) {
        this.noScroll = scroll
    }

}
