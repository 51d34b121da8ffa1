/*
 * Reads sizes from the context's DisplayMetrics. dp2px rounds to the nearest pixel, so 10 dp at
 * density 2.75 gives (27.5 + 0.5).toInt() = 28 px.
 */
package com.draratra.base.utils

import android.content.Context

/**
 * Screen size in pixels and dp to pixel conversion by the display density.
 */
object TaoAppScreenUtil {

    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
