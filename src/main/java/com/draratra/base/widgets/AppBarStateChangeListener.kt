/*
 * Turns AppBarLayout scroll offsets into three states and reports only changes between them to a
 * subclass's onStateChange. An offset of 0 counts as expanded, an offset at or beyond
 * totalScrollRange counts as collapsed, and anything in between counts as idle.
 */
package com.draratra.base.widgets

import com.google.android.material.appbar.AppBarLayout

abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
    enum class State {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Starts as IDLE, so a first offset that falls between the two ends fires no callback.
     */
    private var mCurrentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The offset is zero or negative as the bar scrolls away, so abs gives the scrolled
        // distance; -120 becomes 120.
        val offset = Math.abs(verticalOffset)
        if (appBarLayout == null) return
        when {
            offset == 0 -> {
                if (mCurrentState != State.EXPANDED)
                    onStateChange(appBarLayout, State.EXPANDED)
                mCurrentState = State.EXPANDED
            }
            // With a range of 300, an offset of 300 is COLLAPSED and 150 falls through to IDLE.
            offset >= appBarLayout.totalScrollRange -> {
                if (mCurrentState != State.COLLAPSED)
                    onStateChange(appBarLayout, State.COLLAPSED)
                mCurrentState = State.COLLAPSED
            }
            else -> {
                if (mCurrentState != State.IDLE)
                    onStateChange(appBarLayout, State.IDLE)
                mCurrentState = State.IDLE
            }
        }

    }

    /**
     * Called only when the app bar moves into a different state.
     */
    abstract fun onStateChange(appBarLayout: AppBarLayout, state: State)
}
