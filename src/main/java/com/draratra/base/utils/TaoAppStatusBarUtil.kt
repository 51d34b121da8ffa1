/*
 * Helpers that change an activity's window flags and system UI bits; setImmersionStatus lets
 * content reach the top of the screen, and paddingByStatusBar moves a view's content back below
 * the bar by the bar's height.
 */
package com.draratra.base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * Status bar handling for the screens: full screen, transparent (immersive) bar, dark bar icons,
 * and top padding for content drawn beneath the bar.
 */
object TaoAppStatusBarUtil {

    fun getStatusBarHeight(context: Context): Int {
        // Looks the height up by its system resource name; when the platform has no such resource
        // the result is 0, so no padding is added.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Content goes beneath the status bar, which itself stays hidden. */
    fun setNoStatus(activity: Activity) {
        activity.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /** Content goes beneath a transparent status bar. */
    fun setImmersionStatus(activity: Activity) {
        activity.window.run {
            // Without this flag the window ignores statusBarColor, so the transparent colour would
            // not apply; OR-ing keeps the visibility bits already set.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            statusBarColor = Color.TRANSPARENT
        }
    }

    /** Dark status bar icons, for light screens. */
    fun setStatusBarLightMode(activity: Activity) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    fun paddingByStatusBar(view: View) {
        // Adds to the existing top padding, so a second call on the same view pads it twice.
        view.setPadding(view.paddingLeft, view.paddingTop + getStatusBarHeight(view.context), view.paddingRight, view.paddingBottom)
    }
}
