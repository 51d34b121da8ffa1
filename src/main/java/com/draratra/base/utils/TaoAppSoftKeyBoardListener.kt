/*
 * Watches every global layout of the activity's window and compares the visible height with the
 * last height it accepted.
 */
package com.draratra.base.utils

import android.app.Activity
import android.graphics.Rect

/**
 * Tells a screen when the soft keyboard opens or closes: the visible height of the window shrinks
 * or grows by more than 200 px; the height passed is that change.
 */
object TaoAppSoftKeyBoardListener {

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }

    fun setListener(activity: Activity, listener: OnSoftKeyBoardChangeListener) {
        val rootView = activity.window.decorView
        // Baseline shared by every callback of this listener; 0 means no layout has been seen yet,
        // so the first callback only records the height.
        var visibleHeight = 0
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val height = r.height()
            if (visibleHeight == 0) {
                visibleHeight = height
            } else if (visibleHeight - height > 200) {
                // Example: a drop from 1800 to 1000 px reports keyBoardShow(800) and makes 1000
                // the new baseline; a change of 200 px or less leaves the baseline as it was.
                listener.keyBoardShow(visibleHeight - height)
                visibleHeight = height
            } else if (height - visibleHeight > 200) {
                listener.keyBoardHide(height - visibleHeight)
                visibleHeight = height
            }
        }
    }
}
