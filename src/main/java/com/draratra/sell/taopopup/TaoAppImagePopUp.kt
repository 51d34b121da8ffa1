/*
 * A screen-wide, 600 dp high popup at the bottom of the activity that loads the image at url into
 * its ImageView. Constructing an instance displays it at once, since init ends with showAtLocation
 * on the decor view. While it is open, the activity window's alpha is 0.7, and dismissing it
 * restores 1.
 */
package com.draratra.sell.taopopup

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.PopupWindow
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.sell.R

/**
 * 大图
 */
class TaoAppImagePopUp(
    activity: Activity,
    url: String
) : PopupWindow() {


    init {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.popup_img_layout, null)
        contentView = view
        isTouchable = true
        isFocusable = true
        isOutsideTouchable = true
        isClippingEnabled = true

        height = TaoAppScreenUtil.dp2px(activity, 600f)
        width = TaoAppScreenUtil.getScreenWidth(activity)
        animationStyle = com.draratra.base.R.style.popup_bottom_anim
        val iv_img = view.findViewById<ImageView>(R.id.iv_img)
        TaoAppImageUtils.loadImage(activity, url, iv_img)

        // The restore listener is set before the window is dimmed, so every way of dismissing
        // undoes the 0.7 alpha.
        setOnDismissListener {
            val attributes = activity.window.attributes
            attributes.alpha = 1f
            activity.window.attributes = attributes
        }
        val attributes = activity.window.attributes
        attributes.alpha = 0.7f
        activity.window.attributes = attributes
        showAtLocation(
            activity.window.decorView,
            Gravity.BOTTOM, 0, 0
        );
    }

}
