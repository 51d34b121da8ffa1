/*
 * Lays out a scrolling view below an AppBarLayout inside a CoordinatorLayout. Besides the standard
 * offset, each app bar change sets the child's bottom padding to the app bar's remaining scroll
 * distance. A touch that lands above the child stops any scroll or fling of the first RecyclerView
 * found inside it. The app bar and the RecyclerView are each looked up once and then cached in
 * fields.
 */
package com.draratra.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

/**
 * 在嵌套滑动时,固定滚动容器底部padding让其滚动
 *
 */
class TaoAppFixScrollingFooterBehavior(context: Context?, attrs: AttributeSet?) :
    AppBarLayout.ScrollingViewBehavior(context, attrs) {

    private var mRecyclerView: RecyclerView? = null
    private var appBarLayout: AppBarLayout? = null

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        if (appBarLayout == null) {
            appBarLayout = dependency as AppBarLayout
        }
        // The standard offset runs first, and its result is combined with the padding change so
        // the parent lays out again if either one moved.
        val aChanged = super.onDependentViewChanged(parent, child, dependency)
        val appBar = appBarLayout!!
        val bottom = calculateBottomPadding(appBar)
        val bChanged = bottom != child.paddingBottom
        if (bChanged) {
            child.setPadding(child.paddingLeft, child.paddingTop, child.paddingRight, bottom)
            child.requestLayout()
        }
        return bChanged || aChanged
    }

    private fun calculateBottomPadding(dependency: AppBarLayout): Int {
        // This shrinks as the app bar collapses: with a scroll range of 300 px, top 0 gives 300
        // and top -300 gives 0.
        return dependency.totalScrollRange + dependency.top
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: View, ev: MotionEvent): Boolean {
        // A down event above the child's top edge, such as one on the app bar, halts the list
        // before the event goes on to the default handling.
        if (ev.action == MotionEvent.ACTION_DOWN && !onTouchedSelf(child, ev)) {
            val rv = mRecyclerView ?: getNestedScrollingChild(child)
            rv?.let {
                it.stopNestedScroll() //停止NestedScroll
                it.stopScroll()       //停止滚动
                mRecyclerView = it
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev)
    }

    private fun onTouchedSelf(view: View, ev: MotionEvent): Boolean {
        val location = intArrayOf(0, 0)
        view.getLocationOnScreen(location)
        // Only the vertical position is compared, so this is true when the touch is below the
        // child's top on screen.
        return ev.rawY > location[1]
    }

    /**
     * This is a depth-first search that checks the view itself and then recurses only into
     * children that are ViewGroups. It returns the first RecyclerView found, or null if there is
     * none.
     */
    private fun getNestedScrollingChild(parentView: View): RecyclerView? {
        if (parentView is RecyclerView) {
            return parentView
        } else if (parentView is ViewGroup) {
            val count = parentView.childCount
            if (count > 0) {
                var i = 0
                do {
                    val viewGroup = parentView.getChildAt(i) as? ViewGroup
                    viewGroup?.let {
                        val result = getNestedScrollingChild(it)
                        result?.let { return result }
                    }
                } while (++i < count)
            }
        }
        return null
    }
}
