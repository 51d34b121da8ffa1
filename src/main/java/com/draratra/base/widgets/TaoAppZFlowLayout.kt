/*
 * onMeasure and onLayout walk the children in the same order with the same wrap rule, so changing
 * one without the other puts views on different lines from the measured size. The line and view
 * counts are set in onMeasure and are current once measuring has run. Gone children are skipped
 * throughout and add nothing to any count.
 */
package com.draratra.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays its children out left to right, wrapping to a new line when a child no longer fits. After
 * a layout pass lineCount is the number of lines, twoLineViewCount the number of children in the
 * first two lines and expandLineViewCount the number in the first EXPAND_LINES lines.
 */
class TaoAppZFlowLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    interface OnTagClickListener {
        fun onTagClick(view: View?, position: Int)
    }

    var lineCount = 0
        private set
    var twoLineViewCount = 0
        private set
    var expandLineViewCount = 0
        private set

    private var tagClick: ((View, TaoAppZFlowLayout, Int) -> Boolean)? = null

    /** Replaces the children with views, in order. */
    fun setChildren(views: List<View>) {
        removeAllViews()
        // addView throws for a view that still has a parent, so each view is first detached from
        // any old parent.
        views.forEachIndexed { index, view ->
            (view.parent as? ViewGroup)?.removeView(view)
            addView(view)
            // The index is captured per view and tagClick is read at click time, so a listener set
            // after setChildren still hears clicks; the listener's Boolean result is ignored.
            view.setOnClickListener { tagClick?.invoke(it, this, index) }
        }
    }

    fun setOnTagClickListener(listener: (view: View, parent: TaoAppZFlowLayout, position: Int) -> Boolean) {
        tagClick = listener
    }

    fun setOnTagClickListener(listener: OnTagClickListener) {
        // Adapts the interface to the lambda form and drops the parent argument.
        tagClick = { view, _, position -> listener.onTagClick(view, position); true }
    }

    /**
     * These overrides make every child carry MarginLayoutParams, which measureChildWithMargins and
     * the casts in onMeasure and onLayout rely on.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams = MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // With an unspecified width nothing wraps, and all children share one line.
        val unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
        var lineWidth = 0
        var lineHeight = 0
        var usedWidth = 0
        var height = 0
        var lines = 0
        var two = 0
        var expand = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (lines == 0 || (!unbounded && lineWidth + w > maxWidth && lineWidth > 0)) {
                height += lineHeight
                lines++
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += w
            lineHeight = maxOf(lineHeight, h)
            usedWidth = maxOf(usedWidth, lineWidth)
            // Counted after the line number is settled, so each child counts toward the line it
            // lands on.
            if (lines <= 2) two++
            if (lines <= EXPAND_LINES) expand++
        }
        // Adds the last line's height, which the loop adds only when a further line starts; with
        // no visible children everything stays 0.
        height += lineHeight
        lineCount = lines
        twoLineViewCount = two
        expandLineViewCount = expand
        setMeasuredDimension(
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Right limit in this view's own coordinates.
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            // x > paddingLeft plays the part that lineWidth > 0 plays in onMeasure.
            if (x + w > maxRight && x > paddingLeft) {
                x = paddingLeft
                y += lineHeight
                lineHeight = 0
            }
            val left = x + lp.leftMargin
            val top = y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += w
            lineHeight = maxOf(lineHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
        }
    }

    companion object {
        /** Lines shown when the history is expanded. */
        const val EXPAND_LINES = 5
    }
}
