/*
 * Shows a full-width, 330 dp high popup at the bottom of the Activity, with an image loaded from
 * the given url and a close button. Constructing the object displays it at once. It dims the
 * Activity window to alpha 0.7 while open, and its dismiss listener sets the alpha back to 1.0,
 * however the popup is closed.
 */
package com.draratra.base.dialog

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.PopupWindow
import com.draratra.base.R
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.TaoAppScreenUtil

class TaoAppCompensatePop(activity: Activity, url: String) : PopupWindow() {
    init {
        contentView = LayoutInflater.from(activity).inflate(R.layout.compensate_pop_layout, null)
        isTouchable = true
        isFocusable = true
        isOutsideTouchable = true
        isClippingEnabled = true
        height =  TaoAppScreenUtil.dp2px(activity, 330f)
        width  =  TaoAppScreenUtil.getScreenWidth(activity)
        animationStyle = R.style.popup_bottom_anim
        val ivImg = contentView.findViewById<ImageView>(R.id.iv_img)
        val ivClose = contentView.findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener { dismiss() }
        TaoAppImageUtils.loadImage(activity, url, ivImg)
        // The listener is registered before the window is dimmed and shown, so every dismissal
        // restores full opacity.
        setOnDismissListener {
            val params = activity.window.attributes
            params.alpha = 1.0f
            activity.window.attributes = params
        }
        val params = activity.window.attributes
        params.alpha = 0.7f
        activity.window.attributes = params
        showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
    }
}
