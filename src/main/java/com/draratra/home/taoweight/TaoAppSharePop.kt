/*
 * Shows a bottom-anchored, 200dp-tall share menu with two options, copy link and poster. The
 * chosen option is reported to the caller through ClickListener as the string "link" or "poster",
 * and then the popup dismisses. On construction it dims the activity window to 0.7 alpha and shows
 * itself, and its dismiss listener restores full alpha.
 */
package com.draratra.home.taoweight

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow

import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.home.R

class TaoAppSharePop(activity: Activity, listener: ClickListener) : PopupWindow() {

    init {
        val contentView: View = LayoutInflater.from(activity)
            .inflate(R.layout.popup_share_layout, null)
        setContentView(contentView)
        width = TaoAppScreenUtil.getScreenWidth(activity)
        // The 200 dp height is converted to pixels for the current density, while the width takes
        // the full screen width.
        height = TaoAppScreenUtil.dp2px(activity, 200f)
        animationStyle = com.draratra.base.R.style.popup_bottom_anim
        isTouchable = true
        isFocusable = true
        isOutsideTouchable = true
        isClippingEnabled = true

        val copyLink: ImageView = contentView.findViewById(R.id.iv_copy_link)
        val poster: ImageView = contentView.findViewById(R.id.iv_poster)
        copyLink.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // The callback runs before dismiss, so the caller gets the choice while the popup
                // is still showing; callers must match this exact string.
                listener.click("link")
                dismiss()
            }
        })
        poster.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                listener.click("poster")
                dismiss()
            }
        })
        // It is registered before showAtLocation, so any dismissal, whether an option click, an
        // outside touch or the back key, restores the window.
        setOnDismissListener {
            restoreWindowAlpha(activity)
        }
        //主界面透明度为0.7
        val params: WindowManager.LayoutParams = activity.window.attributes
        params.alpha = 0.7f
        activity.window.attributes = params
        showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * A single callback serves both options; type is always either "link" or "poster".
     */
    interface ClickListener {
        fun click(type: String)
    }
}

/**
 * File-private reset of the window alpha back to 1.0 after the 0.7 dimming.
 */
private fun restoreWindowAlpha(activity: Activity) {
    activity.window.attributes.apply {
        alpha = 1.0f
        activity.window.attributes = this
    }
}
